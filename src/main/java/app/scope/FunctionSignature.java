package app.scope;

import java.util.ArrayList;
import java.util.List;

import types.TypeBase;

/**
 * What a scope resolved for a Java method: its value and type parameters, the errors found, and the return type.
 */
public final class FunctionSignature {
   public final List valueParameters;
   public final ArrayList typeParameters;
   public final List errors;
   public final TypeBase returnType;

   public FunctionSignature(List valueParameters, ArrayList typeParameters, List errors, TypeBase returnType) {
      this.valueParameters = valueParameters;
      this.typeParameters = typeParameters;
      this.errors = errors;
      this.returnType = returnType;
   }
}
