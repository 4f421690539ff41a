package app.scope;

import java.util.Collection;
import java.util.Set;

import javaimpl.PropertyMember;
import javaimpl.TypeAliasMember;

import names.Name;

/**
 * Lookup contract for a member scope: functions are found as a collection for each Name,
 * properties and type aliases as a single member, and each kind can also list its names.
 */
public interface MemberScope {
   Collection getFunctions(Name name);

   Set<Name> getFunctionNames();

   PropertyMember getProperty(Name name);

   TypeAliasMember getTypeAlias(Name name);

   Set<Name> getPropertyNames();

   Set<Name> getTypeAliasNames();
}
