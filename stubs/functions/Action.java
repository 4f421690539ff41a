// Stand-in for the Kotlin 0-argument function type (kotlin.jvm.functions.Function0), non-generic.
package functions;

public interface Action {
    Object invoke();
}
