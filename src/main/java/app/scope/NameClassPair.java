package app.scope;

import checks.Checks;

import javamodel.JavaClassType;

import names.Name;

public final class NameClassPair {
   public final JavaClassType jClass;
   public final Name name;

   /**
    * jClass is not checked and may be null.
    */
   public NameClassPair(Name name, JavaClassType jClass) {
      Checks.checkNotNullParameter(name, "name");
      this.name = name;
      this.jClass = jClass;
   }

   // only the name takes part in equality
   @Override
   public boolean equals(Object other) {
      boolean result;
      label23: {
         if (other instanceof NameClassPair) {
            Name otherName = ((NameClassPair)other).name;
            if (Checks.areEqual(this.name, otherName)) {
               result = true;
               break label23;
            }
         }

         result = false;
      }

      return result;
   }

   /**
    * The hash uses the name alone, consistent with equals. Pairs with the same name but different
    * classes collapse to one key in sets and maps.
    */
   @Override
   public int hashCode() {
      return this.name.hashCode();
   }
}
