// Stand-in support: records, in order, the calls that outside stand-ins (ad SDKs, Play services, UMP, the JS bridge) get.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Calls {
    public static final List<Call> LOG = Collections.synchronizedList(new ArrayList<>());

    private Calls() {
    }

    public static void record(String name, Object... args) {
        LOG.add(new Call(name, args));
    }

    public record Call(String name, Object... args) {
        @Override
        public String toString() {
            return name + Arrays.deepToString(args);
        }
    }
}
