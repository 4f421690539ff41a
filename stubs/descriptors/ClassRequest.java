// Stand-in for kotlin-reflect's not-found class request: a class id and its type-parameter counts, equal by both.
package descriptors;

import java.util.List;
import java.util.Objects;

import names.ClassIdentifier;

public final class ClassRequest {
    public final ClassIdentifier classId;
    public final List<?> typeParametersCount;

    public ClassRequest(ClassIdentifier classId, List<?> typeParametersCount) {
        this.classId = classId;
        this.typeParametersCount = typeParametersCount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRequest && ((ClassRequest) other).classId.equals(classId)
                && ((ClassRequest) other).typeParametersCount.equals(typeParametersCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(classId, typeParametersCount);
    }
}
