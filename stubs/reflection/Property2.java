// Stand-in for kotlin-reflect's KProperty2Impl.
package reflection;

public class Property2 {
}
