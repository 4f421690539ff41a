// Stand-in for kotlin-reflect's TypeEnhancementInfo: the nullability qualifiers of a type, by position.
package app.enhancement;

import java.util.Map;

public final class TypeEnhancementInfo {
    public final Map<Integer, ?> qualifiers;

    public TypeEnhancementInfo(Map<Integer, ?> qualifiers) {
        this.qualifiers = qualifiers;
    }
}
