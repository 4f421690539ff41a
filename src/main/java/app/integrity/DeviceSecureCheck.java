package app.integrity;

import android.app.KeyguardManager;
import android.content.Context;

public final class DeviceSecureCheck implements Checker {
    public final com.zallador.talsec_security.security.runner.h_2 storage;
    public final com.zallador.talsec_security.security.runner.BroadcastHandler handler;
    public final android.support.v4.media.session.i_2 keyguardHolder;

    static {
        // Prepares the encoded strings used below
        android.support.v4.media.d.z("3711D830F9BAEBE4754602E3", "370C9CEC283BB771C0DEF6212F370F39");
    }

    public DeviceSecureCheck(android.support.v4.media.session.i_2 keyguardHolder, com.zallador.talsec_security.security.runner.h_2 storage, com.zallador.talsec_security.security.runner.StatusBroadcaster handler) {

        this.storage = storage;
        this.handler = handler;
        this.keyguardHolder = keyguardHolder;
    }

    @Override
    public final void initialize(Context context) {
        checkDeviceSecure();
    }

    public final void handleSecureState(boolean secure) {
        storage.recordFlag(RunFlags.SECURE_STATE, secure);
        // A false state is only stored, never reported to the handler.
        if(secure){
            ((com.zallador.talsec_security.security.runner.StatusBroadcaster)handler).handleStatus(0, com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("370C9CEC283BB771C0DEF6212F370F39")));
        }
    }

    //In case, apps calls this without active lockscreen, secure will be false
    public final void checkDeviceSecure() {
        // The cast throws ClassCastException unless keyguardHolder.c holds a KeyguardManager;
        // isDeviceSecure is true only with a PIN, pattern, password or SIM lock.
        boolean isSecure = ((KeyguardManager) keyguardHolder.c).isDeviceSecure();

        // The result is stored for both outcomes, but the handler is told only when the device is
        // not secure.
        storage.recordFlag(RunFlags.DEVICE_SECURE, isSecure);

        if (!isSecure) {
            ((com.zallador.talsec_security.security.runner.StatusBroadcaster)handler).handleStatus(1, com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("3711D830F9BAEBE4754602E3")));
        }
    }

    @Override
    public final boolean isDetected() {
        // Always false; this check reports through storage and the handler instead.
        return false;
    }
}
