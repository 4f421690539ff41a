// Stand-in for a Kotlin function type under a renamed name (no member is called).
package callbacks;

public interface Callback {
}
