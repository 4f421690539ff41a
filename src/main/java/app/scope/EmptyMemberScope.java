/*
 * A MemberScope with no members: every lookup by name yields an empty collection or null, and
 * every set of names is empty. It keeps no state, so the one INSTANCE can be shared. The lookups
 * still throw on a null name through the Kotlin parameter check, the same as JavaClassMemberScope.
 */
package app.scope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import java.util.Collection;
import java.util.Set;

import javaimpl.PropertyMember;
import javaimpl.TypeAliasMember;

import names.Name;

public final class EmptyMemberScope implements MemberScope {
   public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

   @Override
   public Collection getFunctions(Name name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return (Collection)EmptyList.INSTANCE;
   }

   @Override
   public Set<Name> getFunctionNames() {
      return (Set)EmptySet.INSTANCE;
   }

   @Override
   public PropertyMember getProperty(Name name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return null;
   }

   @Override
   public Set<Name> getPropertyNames() {
      return (Set)EmptySet.INSTANCE;
   }

   @Override
   public TypeAliasMember getTypeAlias(Name name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return null;
   }

   @Override
   public Set<Name> getTypeAliasNames() {
      return (Set)EmptySet.INSTANCE;
   }
}
