/*
 * Runs the keystore probe under ThreatReporter's timer, records its result under the class's
 * simple name, and raises the broadcaster's privilege status when the result fails or marks the
 * device compromised. Detection is read from that status, not from the last probe.
 */
package app.integrity;

import android.content.Context;

import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.zallador.talsec_security.security.runner.ThreatReporter;

/** Checks that the keystore keeps its key inside secure hardware (KeyStoreFactory.createKeyStore). */
public final class DeviceCheckRunner extends ThreatReporter {
    public static final String KEY = DeviceCheckRunner.class.getSimpleName();
    public final BroadcastHandler handler;

    public DeviceCheckRunner(SessionConfig config, StatusBroadcaster handler) {
        super(config);
        this.handler = handler;
    }

    @Override
    public final void initialize(Context context) {
        ScanFlags flags = ThreatReporter.runTimed(this::hardwareBacked);
        StatusBroadcaster broadcaster = (StatusBroadcaster) handler;
        // Flag 8 is set on every run, whatever the probe returns.
        ThreatReporter.addFlag(broadcaster.statusSink, 8);
        recordResult(KEY, flags);
        // A failure flushes under KEY with the current privilege status; a compromised result also
        // hands that status to the broadcaster.
        if (flags.hasAnyFailure()) {
            flushIfChanged(KEY, broadcaster.probeResults.getPrivilegeStatus());
        }
        if (flags.isCompromised()) {
            broadcaster.handleStatus(broadcaster.probeResults.getPrivilegeStatus(), KEY);
        }
    }

    /** Creates the key when it is missing; a keystore that cannot be used counts as not backed. */
    public final ScanFlags hardwareBacked() {
        boolean backed;
        try {
            HardwareKeyStore store = KeyStoreFactory.createKeyStore();
            if (!store.isAvailable()) {
                // Creating a missing key before verifying means a first run is not counted as a
                // failure.
                store.createKey();
            }
            backed = store.tryVerify();
        } catch (Exception e) {
            addPendingLog(KEY, e.getMessage());
            backed = false;
        }
        return new ScanFlags(backed, true, true);
    }

    @Override
    public final boolean isDetected() {
        return ThreatReporter.isAboveTwo(((StatusBroadcaster) handler).probeResults.getPrivilegeStatus());
    }
}
