package com.facebook.imagepipeline.nativecode;

import app.core.TypeBridge;

import descriptors.ClassDescriptor;
import descriptors.ModuleDescriptor;

import java.util.ArrayList;
import java.util.List;

import names.ClassIdentifier;

import outcome.Failure;

/** Merged helper: shared statics. */
public final class c_2 {
    private c_2() {
    }

    /**
     * The class the module holds under this id; otherwise the not-found classes cache makes one, with no type
     * parameters at any nesting level.
     */
    public static ClassDescriptor findNonGenericClassAcrossDependencies(ModuleDescriptor module, ClassIdentifier classId, TypeBridge notFoundClasses) {
        ClassDescriptor found = module.findClass(classId);
        if (found != null) {
            return found;
        }
        List<Integer> counts = new ArrayList<>();
        for (ClassIdentifier id = classId; id != null; id = id.getOuterClassId()) {
            counts.add(0);
        }
        return notFoundClasses.resolveClass(classId, counts);
    }

    /** A failed result holding the exception. */
    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
