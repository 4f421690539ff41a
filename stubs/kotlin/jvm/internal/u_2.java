// Stand-in for the shrunk Kotlin Ref.BooleanRef: a mutable boolean holder.
package kotlin.jvm.internal;

public final class u_2 {
    public boolean b;
}
