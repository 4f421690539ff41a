// Stand-in for the shrunk Kotlin function type (T) -> Unit that the code casts raw.
package callbacks;

public interface Consumer {
    void invoke(Object value);
}
