// Stand-in for the shrunk Kotlin function type () -> T that the code casts raw.
package callbacks;

public interface Producer {
    Object invoke();
}
