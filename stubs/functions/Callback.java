// Stand-in for the Kotlin 1-argument function type (kotlin.jvm.functions.Function1), non-generic.
package functions;

public interface Callback {
    Object invoke(Object value);
}
