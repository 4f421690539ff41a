// Stand-in for kotlin-reflect's KotlinJvmBinaryClass: a compiled class, known by its class id.
package binaries;

import names.ClassIdentifier;

public final class BinaryClass {
    public final ClassIdentifier classId;

    public BinaryClass(ClassIdentifier classId) {
        this.classId = classId;
    }
}
