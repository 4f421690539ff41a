// Stand-in for kotlin-reflect's JavaType: any type in the Java model.
package javamodel;

public interface JavaTypeBase {
}
