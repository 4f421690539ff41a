// Stand-in for the image pipeline's deferred releaser: items wait in pending until a flush swaps the lists.
package deferred;

import java.util.ArrayList;

public class ItemQueue {
    public final Object lock = new Object();
    public ArrayList<PendingItem> pending = new ArrayList<>();
    public ArrayList<PendingItem> draining = new ArrayList<>();
}
