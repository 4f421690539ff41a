/*
 * Supplies a class descriptor's neighbours for a graph walk: its direct supertypes, each mapped
 * through SupertypeFilter, with null results dropped. The filtered sequence is wrapped in an
 * IndexedIterable before it is returned.
 */
package app.scope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import collections.IndexedIterable;

import descriptors.ClassDescriptor;
import descriptors.Descriptor;

import graphs.NeighborProvider;

import java.util.Collection;

import kotlin.sequences.SequencesKt;

public final class SupertypesFunction implements NeighborProvider {
   public static final SupertypesFunction INSTANCE = new SupertypesFunction();

   @Override
   public final Iterable getNeighbors(Object node) {
      // The node must be a ClassDescriptor; any other object throws ClassCastException.
      Descriptor descriptor = (ClassDescriptor)node;
      Collection supertypes = descriptor.getTypeConstructor().getSupertypes();
      Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
      return new IndexedIterable(SequencesKt.mapNotNull(CollectionsKt.asSequence((Iterable)supertypes), SupertypeFilter.INSTANCE), 2);
   }
}
