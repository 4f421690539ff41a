// Stand-in for kotlin-reflect's JavaToKotlinClassMap collections: each read-only Kotlin collection and its mutable class.
package platform;

import java.util.Map;

import names.FqName;

public final class PlatformClassMap {
    public static final String prefix = "kotlin.collections.";
    /**
     * Six pairs; kotlin-reflect also pairs ListIterator and Map.Entry.
     */
    public static final Map<FqName, FqName> readOnlyCollections = Map.of(
            new FqName(prefix + "Iterable"), new FqName(prefix + "MutableIterable"),
            new FqName(prefix + "Iterator"), new FqName(prefix + "MutableIterator"),
            new FqName(prefix + "Collection"), new FqName(prefix + "MutableCollection"),
            new FqName(prefix + "List"), new FqName(prefix + "MutableList"),
            new FqName(prefix + "Set"), new FqName(prefix + "MutableSet"),
            new FqName(prefix + "Map"), new FqName(prefix + "MutableMap"));

    private PlatformClassMap() {
    }
}
