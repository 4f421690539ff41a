/*
 * Base for lazy class member scopes that add no functions beyond the declared ones and have no
 * companion object. createFunctionDescriptor builds a FunctionSignature directly from the supplied
 * parts, with an empty list in the third position.
 */
package app.scope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import javaimpl.FunctionMember;

import context.LazyResolutionContext;

import names.Name;

import objects.ObjectDescriptor;

import types.TypeBase;

public abstract class AbstractClassScope extends LazyMemberScope {
   public AbstractClassScope(LazyResolutionContext context, LazyMemberScope parentScope) {
      super(context, parentScope);
   }

   @Override
   public void addNonDeclaredFunctions(ArrayList result, Name name) {
      Intrinsics.checkNotNullParameter(name, "name");
   }

   @Override
   public final ObjectDescriptor getCompanionObjectDescriptor() {
      return null;
   }

   @Override
   public final FunctionSignature createFunctionDescriptor(FunctionMember method, ArrayList typeParameters, TypeBase returnType, List valueParameters) {
      Intrinsics.checkNotNullParameter(method, "method");
      Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
      return new FunctionSignature(valueParameters, typeParameters, (List)EmptyList.INSTANCE, returnType);
   }
}
