// Stand-in for the shrunk Kotlin PropertyReference1Impl: hands on to the stdlib one.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class s_2 extends PropertyReference1Impl {
    public s_2(KClass<?> owner, String name, String signature) {
        super(owner, name, signature);
    }
}
