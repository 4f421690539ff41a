// Stand-in for kotlin-reflect's JavaArrayAnnotationArgument marker.
package arguments;

public interface ArrayArgument {
}
