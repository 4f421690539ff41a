// Stand-in for kotlin-reflect's Jsr305Settings: the global, migration and per-annotation report levels.
package nullability;

import java.util.Map;

public final class AnnotationSettings {
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map<String, ReportLevel> userDefinedLevels;

    public AnnotationSettings(ReportLevel globalLevel, ReportLevel migrationLevel, Map<String, ReportLevel> userDefinedLevels) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevels = userDefinedLevels;
    }
}
