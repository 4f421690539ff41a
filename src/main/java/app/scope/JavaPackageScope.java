package app.scope;

import descriptors.ClassDescriptor;
import descriptors.ModuleDescriptor;

import java.util.HashMap;

import javadescriptors.JavaClassDescriptor;

import javamodel.JavaClassType;

import names.Name;

import reflectjava.JavaClassifierKind;

/**
 * Class scope of a Java package. Each name is resolved once, from the Java class given with its first request; a
 * request without a Java class finds nothing.
 */
public final class JavaPackageScope {
   public final ModuleDescriptor module;
   private final HashMap classes = new HashMap();

   public JavaPackageScope(ModuleDescriptor module) {
      this.module = module;
   }

   public ClassDescriptor findClass(Name name, JavaClassType jClass) {
      NameClassPair request = new NameClassPair(name, jClass);
      if (!this.classes.containsKey(request)) {
         this.classes.put(request, jClass == null ? null : new JavaClassDescriptor(this, this.module.builtIns(), (JavaClassifierKind)jClass));
      }

      return (ClassDescriptor)this.classes.get(request);
   }
}
