/*
 * Traversal handler that gathers static members from classes reached in a walk of a class
 * hierarchy into a set supplied by the caller. For each visited class other than the start class,
 * beforeChildren fetches its static scope; if that scope is an AbstractClassScope, it applies
 * collector to the scope and adds the returned members to result. getResult returns Unit, so the
 * collected members are seen only through the shared set.
 */
package app.scope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import descriptors.ClassDescriptor;

import kotlin.jvm.functions.Function1;

import graphs.TraversalHandler;

import java.util.Collection;
import java.util.Set;

import javadescriptors.JavaClassDescriptor;

import resolution.ResolutionScope;

public final class StaticScopeCollector extends TraversalHandler {
   public final ClassDescriptor classDescriptor;
   public final Function1 collector;
   public final Set result;

   public StaticScopeCollector(JavaClassDescriptor classDescriptor, Set result, Function1 collector) {
      this.classDescriptor = (ClassDescriptor)classDescriptor;
      this.result = result;
      this.collector = collector;
   }

   @Override
   public final Object getResult() {
      return Unit.INSTANCE;
   }

   @Override
   public final boolean beforeChildren(Object node) {
      ClassDescriptor current = (ClassDescriptor)node;
      Intrinsics.checkNotNullParameter(current, "current");
      // The start class is matched by reference, so its own static members are never collected and
      // the walk continues into its children.
      if (current != this.classDescriptor) {
         ResolutionScope staticScope = current.getStaticScope();
         Intrinsics.checkNotNullExpressionValue(staticScope, "getStaticScope(...)");
         // a static scope of another class contributes its members instead of being descended into
         if (staticScope instanceof AbstractClassScope) {
            Collection members = (Collection)this.collector.invoke(staticScope);
            this.result.addAll(members);
            return false;
         }
      }

      // Returning true lets the traversal visit this class's children; this happens for the start
      // class and for classes whose static scope is not an AbstractClassScope.
      return true;
   }
}
