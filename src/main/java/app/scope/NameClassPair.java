/*
 * Pairs a Name with an optional Java class model for use as a key that hashes and compares by the
 * name alone.
 */
package app.scope;

import kotlin.jvm.internal.Intrinsics;

import javamodel.JavaClassType;

import names.Name;

public final class NameClassPair {
   /**
    * May be null, since only the name is null-checked; it plays no part in hashCode.
    */
   public final JavaClassType jClass;
   public final Name name;

   public NameClassPair(Name name, JavaClassType jClass) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.jClass = jClass;
   }

   // only the name takes part in equality
   @Override
   public boolean equals(Object other) {
      return other instanceof NameClassPair && Intrinsics.areEqual(this.name, ((NameClassPair)other).name);
   }

   @Override
   public int hashCode() {
      // Agrees with equals, so two pairs with the same name but different classes count as one key
      // in a hash set.
      return this.name.hashCode();
   }
}
