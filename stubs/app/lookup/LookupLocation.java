// Stand-in for kotlin-reflect's NoLookupLocation: who asks for a lookup.
package app.lookup;

public enum LookupLocation {
    FROM_REFLECTION, FROM_JAVA_LOADER
}
