// Stand-in for the image pipeline's drawee controller, as a releasable item.
package controller;

import deferred.PendingItem;

public interface ItemController extends PendingItem {
    void handlePending();
}
