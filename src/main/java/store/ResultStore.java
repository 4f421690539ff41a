package store;

import java.util.LinkedHashMap;
import java.util.Map;

/** Per-check DetectionReports of one session, shared by all checks; lock on it to use results. */
public final class ResultStore {
    public final Map results = new LinkedHashMap();
}
