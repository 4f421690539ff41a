package app.scope;

import names.FqName;

/**
 * A Java package: its name and the scope that finds its classes.
 */
public final class JavaPackage {
   public final FqName fqName;
   public final Components components;

   public JavaPackage(FqName fqName, JavaPackageScope classScope) {
      this.fqName = fqName;
      this.components = new Components(classScope);
   }

   public static final class Components {
      public final JavaPackageScope classScope;

      public Components(JavaPackageScope classScope) {
         this.classScope = classScope;
      }
   }
}
