// Stand-in for the Material SnackbarManager handler callback: message 0 is the timeout of the current entry.
package callbacks;

import android.os.Handler;
import android.os.Message;

import app.core.TypeBridge;

public final class HandlerCallback implements Handler.Callback {
    private final TypeBridge manager;

    public HandlerCallback(TypeBridge manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        manager.handleTimeout();
        return true;
    }
}
