package app.scope;

import descriptors.ClassDescriptor;
import descriptors.Descriptor;

import functions.UnaryFunction;

import types.TypeBase;

/**
 * Maps a supertype to its class, or to null when it is not declared by a class (a type parameter, for example).
 */
public final class SupertypeFilter implements UnaryFunction {
   public static final SupertypeFilter INSTANCE = new SupertypeFilter();

   @Override
   public Object invoke(Object supertype) {
      Descriptor declaration = ((TypeBase)supertype).getTypeConstructor().getDeclaration();
      return declaration instanceof ClassDescriptor ? declaration : null;
   }
}
