// Stand-in for the Gson ObjectConstructor: builds one instance.
package app.construct;

public interface Describable {
    Object construct();
}
