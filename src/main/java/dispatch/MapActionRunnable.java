/*
 * Runs a static call on a Map and a string key from one of two classes: D5.a for opcode 0 and M6.a
 * for any other opcode.
 */
package dispatch;

import com.inmobi.media.D5;
import com.inmobi.media.M6;

import java.util.Map;

public final class MapActionRunnable implements Runnable {
    public final int opcode;
    public final Map map;
    public final String key;

    /**
     * The opcode comes first here, and the static calls receive the map before the key.
     */
    public MapActionRunnable(int opcode, String key, Map map) {
        this.opcode = opcode;
        this.map = map;
        this.key = key;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        String key = this.key;
        Map map = this.map;
        switch (opcode) {
            case 0:
                D5.a(map, key);
                return;
            default:
                M6.a(map, key);
                return;
        }
    }
}
