// Stand-in for androidx.core.util.Consumer (AAR-only): a type the code only names.
package androidx.core.util;

public interface Consumer {}
