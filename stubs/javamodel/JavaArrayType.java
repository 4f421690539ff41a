// Stand-in for kotlin-reflect's Java model: an array type.
package javamodel;

public interface JavaArrayType extends JavaTypeBase {
}
