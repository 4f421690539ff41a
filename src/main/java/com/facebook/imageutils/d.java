package com.facebook.imageutils;

import annotations.Annotations;

import java.util.List;

import types.SimpleType;
import types.TypeProjection;

/** Merged helper: shared statics. */
public final class d {
    private d() {
    }

    /**
     * The type with its arguments replaced. Bit 1 of mask keeps the type's own annotations; otherwise the given ones
     * are used.
     */
    public static SimpleType replace(SimpleType type, List<TypeProjection> arguments, Object annotations, int mask) {
        return new SimpleType(type.getTypeConstructor(), arguments, type.nullable,
                (mask & 2) != 0 ? type.getAnnotations() : (Annotations) annotations);
    }
}
