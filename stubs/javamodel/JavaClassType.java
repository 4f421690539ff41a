// Stand-in for kotlin-reflect's JavaClass: a Java class in the Java model, with its members.
package javamodel;

import javaimpl.JavaClassImpl;

public interface JavaClassType extends JavaClassImpl {
}
