// Stand-in for kotlin-reflect's Java model: a primitive type.
package javamodel;

public interface JavaPrimitiveType extends JavaTypeBase {
}
