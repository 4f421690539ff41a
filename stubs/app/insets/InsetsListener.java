// Stand-in for Material's window-insets listener type.
package app.insets;

public interface InsetsListener {
}
