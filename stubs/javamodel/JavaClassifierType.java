// Stand-in for kotlin-reflect's Java model: a class or type-variable reference.
package javamodel;

public interface JavaClassifierType extends JavaTypeBase {
}
