// Stand-in for the shrunk Kotlin intrinsics: the same class as checks.Checks (d = expression, e = parameter).
package v6;

public final class h_2 extends checks.Checks {
}
