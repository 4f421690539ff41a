// Stand-in for kotlin-reflect's ReflectJavaEnumValueAnnotationArgument: an enum constant given as an argument.
package reflectarguments;

import arguments.EnumArgument;

public final class ReflectEnumArgument implements EnumArgument {
    public final Enum<?> value;

    public ReflectEnumArgument(Enum<?> value) {
        this.value = value;
    }
}
