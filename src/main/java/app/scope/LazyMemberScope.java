/*
 * Holds the lazy resolution context and the owning main scope that the concrete Java member scopes
 * share. It declares three hooks that subclasses supply: adding functions that the class does not
 * declare, giving the companion object, and building a FunctionSignature from a method's type
 * parameters, return type and value parameters.
 */
package app.scope;

import context.LazyResolutionContext;

import java.util.ArrayList;
import java.util.List;

import javaimpl.FunctionMember;

import names.Name;

import objects.ObjectDescriptor;

import resolution.ResolutionScope;

import types.TypeBase;

/**
 * Base of the lazy Java member scopes: the resolution context and the scope this one belongs to.
 */
public abstract class LazyMemberScope implements ResolutionScope {
   public final LazyResolutionContext context;
   public final LazyMemberScope mainScope;

   public LazyMemberScope(LazyResolutionContext context, LazyMemberScope mainScope) {
      this.context = context;
      this.mainScope = mainScope;
   }

   public abstract void addNonDeclaredFunctions(ArrayList result, Name name);

   public abstract ObjectDescriptor getCompanionObjectDescriptor();

   public abstract FunctionSignature createFunctionDescriptor(FunctionMember method, ArrayList typeParameters, TypeBase returnType, List valueParameters);
}
