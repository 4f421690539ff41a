// Stand-in for the shrunk Kotlin Ref.ObjectRef: a mutable holder of one value.
package kotlin.jvm.internal;

public final class y_2 {
    public Object b;
}
