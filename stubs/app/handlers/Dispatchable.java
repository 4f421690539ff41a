// Stand-in for a shrunk library marker interface with no members left.
package app.handlers;

public interface Dispatchable {
}
