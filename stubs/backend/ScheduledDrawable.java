// Stand-in for the image pipeline's animation backend listener: stops, or drops its cached frames, when inactive.
package backend;

import listener.StopCallback;

import java.util.ArrayList;
import java.util.List;

public class ScheduledDrawable {
    public boolean stopOnInactive;
    public StopCallback stopCallback;
    public final List<Object> cachedFrames = new ArrayList<>();

    public void clear() {
        cachedFrames.clear();
    }
}
