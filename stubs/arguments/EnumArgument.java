// Stand-in for kotlin-reflect's JavaEnumValueAnnotationArgument marker.
package arguments;

public interface EnumArgument {
}
