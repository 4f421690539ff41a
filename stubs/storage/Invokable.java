// Stand-in for kotlin-reflect's one-argument storage function.
package storage;

public interface Invokable {
    Object invoke(Object argument);
}
