// Stand-in for kotlin-reflect's TypeEnhancementInfo: the nullability qualifiers of a type, by position.
package app.enhancement;

import java.util.Map;

public final class Grouping {
    public final Map<Integer, ?> qualifiers;

    public Grouping(Map<Integer, ?> qualifiers) {
        this.qualifiers = qualifiers;
    }
}
