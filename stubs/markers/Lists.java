// Stand-in for kotlin-reflect's KotlinClassLookupResult: the sealed base of the class lookup results.
package markers;

public abstract class Lists {
}
