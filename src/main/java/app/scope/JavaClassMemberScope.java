/*
 * Indexes a Java class's functions, properties and type aliases by Name, so lookups by name are
 * answered from maps. The constructor reads each member list from the class model (cast to
 * JavaClassImpl), filters it and builds three insertion-ordered maps. Functions go into one list
 * per name; properties and type aliases keep one entry per name. Functions are filtered by
 * memberFilter, and properties and type aliases by the binding predicate. getFunctionNames and
 * getPropertyNames rebuild their sets from the class on each call, while getTypeAliasNames returns
 * the map's own key set.
 */
package app.scope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javaimpl.FunctionMember;
import javaimpl.JavaClassImpl;
import javaimpl.PropertyMember;
import javaimpl.TypeAliasMember;

import javamodel.JavaClassType;

import lambdas.IndexedLambda;

import names.Name;


public final class JavaClassMemberScope implements MemberScope {
   public final JavaClassType jClass;
   /**
    * Predicate over members; its Boolean result decides which properties and type aliases are
    * kept.
    */
   public final Function1 binding;
   public final LinkedHashMap functionsByName;
   public final LinkedHashMap propertiesByName;
   /**
    * Filter for function members, built over this scope.
    */
   public final IndexedLambda memberFilter;
   public final LinkedHashMap typeAliasesByName;

   public JavaClassMemberScope(JavaClassType jClass, Function1 binding) {
      Intrinsics.checkNotNullParameter(jClass, "jClass");
      this.jClass = jClass;
      this.binding = binding;
      // Must be assigned before the function sequence below is filtered and iterated, because that
      // filtering uses it.
      this.memberFilter = new IndexedLambda(this, 15);
      // functions are grouped by name, since several may share one
      Sequence sequence = SequencesKt.filter(CollectionsKt.asSequence((Iterable)((JavaClassImpl)jClass).getFunctionMembers()), this.memberFilter);
      LinkedHashMap functions = new LinkedHashMap();
      Iterator functionIterator = sequence.iterator();

      while(functionIterator.hasNext()) {
         Object element = functionIterator.next();
         FunctionMember function = (FunctionMember)element;
         Name name = function.getName();
         // The first function with a given name opens a new list, and later ones with that name
         // append in class order. For example, two overloads named f give one key holding a
         // two-element list.
         Object bucket = functions.get(name);
         if (bucket == null) {
            bucket = new ArrayList();
            functions.put(name, bucket);
         }

         ((List)bucket).add(element);
      }

      this.functionsByName = functions;
      sequence = SequencesKt.filter(CollectionsKt.asSequence((Iterable)((JavaClassImpl)this.jClass).getPropertyMembers()), this.binding);
      LinkedHashMap properties = new LinkedHashMap();
      Iterator propertyIterator = sequence.iterator();

      while(propertyIterator.hasNext()) {
         Object property = propertyIterator.next();
         // A later property with the same name replaces the earlier one, so only the last one is
         // kept.
         properties.put(((PropertyMember)property).getName(), property);
      }

      this.propertiesByName = properties;
      ArrayList typeAliases = ((JavaClassImpl)this.jClass).getTypeAliasMembers();
      ArrayList accepted = new ArrayList();
      Iterator typeAliasIterator = typeAliases.iterator();

      Object typeAlias;
      while(typeAliasIterator.hasNext()) {
         typeAlias = typeAliasIterator.next();
         // The binding result is cast to Boolean and unboxed to decide whether the alias is
         // accepted.
         Boolean keep = (Boolean)this.binding.invoke(typeAlias);
         if (keep) {
            accepted.add(typeAlias);
         }
      }

      // Sizes the map for the accepted count with a floor of 16. For example, 3 aliases give
      // mapCapacity 5, which is raised to 16; 20 aliases give 27, which is kept.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(accepted, 10));
      int initialCapacity = capacity;
      if (capacity < 16) {
         initialCapacity = 16;
      }

      LinkedHashMap typeAliasMap = new LinkedHashMap(initialCapacity);
      Iterator acceptedIterator = accepted.iterator();

      while(acceptedIterator.hasNext()) {
         typeAlias = acceptedIterator.next();
         TypeAliasMember member = (TypeAliasMember)typeAlias;
         // As with properties, a duplicate alias name keeps only the last member.
         typeAliasMap.put(member.getName(), typeAlias);
      }

      this.typeAliasesByName = typeAliasMap;
   }

   @Override
   public Collection<FunctionMember> getFunctions(Name name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // An unknown name yields the shared empty list, never null.
      Collection result = (Collection)this.functionsByName.get(name);
      if (result == null) {
         result = (Collection)EmptyList.INSTANCE;
      }

      return result;
   }

   @Override
   public Set<Name> getFunctionNames() {
      // Recomputed from the class with the same filter, so it matches the keys of functionsByName
      // only while the class's members and the filter's answers stay unchanged.
      Sequence sequence = SequencesKt.filter(CollectionsKt.asSequence((Iterable)((JavaClassImpl)this.jClass).getFunctionMembers()), this.memberFilter);
      LinkedHashSet names = new LinkedHashSet();
      Iterator iterator = sequence.iterator();

      while(iterator.hasNext()) {
         names.add(((FunctionMember)iterator.next()).getName());
      }

      return (Set)names;
   }

   @Override
   public PropertyMember getProperty(Name name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // Null when no kept property has this name.
      return (PropertyMember)this.propertiesByName.get(name);
   }

   @Override
   public Set<Name> getPropertyNames() {
      Sequence sequence = SequencesKt.filter(CollectionsKt.asSequence((Iterable)((JavaClassImpl)this.jClass).getPropertyMembers()), this.binding);
      LinkedHashSet names = new LinkedHashSet();
      Iterator iterator = sequence.iterator();

      while(iterator.hasNext()) {
         names.add(((PropertyMember)iterator.next()).getName());
      }

      return (Set)names;
   }

   @Override
   public TypeAliasMember getTypeAlias(Name name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return (TypeAliasMember)this.typeAliasesByName.get(name);
   }

   @Override
   public Set<Name> getTypeAliasNames() {
      // Returns the map's key view directly, not a copy.
      return this.typeAliasesByName.keySet();
   }
}
