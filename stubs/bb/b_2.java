// Stand-in for the shrunk Kotlin DurationJvm holder: read only to load the class.
package bb;

public final class b_2 {
    public static int a;
}
