/*
 * A Lists marker that carries one ClassDescriptor, set once in the constructor.
 */
package app.scope;

import descriptors.ClassDescriptor;

import markers.Lists;

public final class ClassDescriptorHolder extends Lists {
   public final ClassDescriptor classDescriptor;

   public ClassDescriptorHolder(ClassDescriptor classDescriptor) {
      this.classDescriptor = classDescriptor;
   }
}
