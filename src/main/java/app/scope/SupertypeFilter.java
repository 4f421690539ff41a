package app.scope;

import descriptors.ClassDescriptor;
import descriptors.Descriptor;

import kotlin.jvm.functions.Function1;

import types.TypeBase;

/**
 * Maps a supertype to its class, or to null when it is not declared by a class (a type parameter, for example).
 */
public final class SupertypeFilter implements Function1 {
   public static final SupertypeFilter INSTANCE = new SupertypeFilter();

   @Override
   public Object invoke(Object supertype) {
      Descriptor declaration = ((TypeBase)supertype).getTypeConstructor().getDeclaration();
      return declaration instanceof ClassDescriptor ? declaration : null;
   }
}
