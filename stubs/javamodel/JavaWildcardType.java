// Stand-in for kotlin-reflect's Java model: a wildcard.
package javamodel;

public interface JavaWildcardType extends JavaTypeBase {
}
