// Stand-in for kotlin-reflect's AnnotationDescriptor: an annotation's type, its arguments by name and its source.
package app.annotations;

import java.util.Map;

import app.descriptors.SourceElement;
import descriptors.ClassDescriptor;
import descriptors.Descriptor;
import names.FqName;
import types.SimpleType;

public final class AnnotationDescriptor {
    public final SimpleType type;
    public final Map<?, ?> arguments;
    public final SourceElement source;

    public AnnotationDescriptor(SimpleType type, Map<?, ?> arguments, SourceElement source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }

    public FqName fqName() {
        Descriptor declaration = type.getTypeConstructor().getDeclaration();
        return declaration instanceof ClassDescriptor ? ((ClassDescriptor) declaration).fqName : null;
    }
}
