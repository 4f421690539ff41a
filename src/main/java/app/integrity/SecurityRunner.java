/*
 * Wires up the integrity checks for one session. The constructor builds each check from the shared
 * session config, scan config and status broadcaster, and listChecks hands them back as a list of
 * Checker. Most checks receive the same broadcaster, so their results flow to one place.
 * Construction is the only setup step, and listChecks reads the fields as they stand.
 */
package app.integrity;

import android.app.KeyguardManager;

import android.support.v4.media.session.i_2;

import com.zallador.talsec_security.security.runner.SecurityManager;
import com.zallador.talsec_security.security.runner.h_2;
import com.zallador.talsec_security.security.runner.BroadcastHandler;
import com.zallador.talsec_security.security.runner.StatusBroadcaster;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Arrays;

public final class SecurityRunner {
    public final SessionConfig config;
    public final BroadcastHandler callback;
    public final RunnerCheckTask tamperCheck;
    public final PackageIntegrityCheck packageCheck;
    public final ScanRunner debuggerCheck;
    public final InstallSourceCheck installerCheck;
    public final SignatureVerifier signerCheck;
    public final ComponentCheckTask appCheck;
    public final NoopCheckTask noopCheck;
    public final KeystoreManager keystoreCheck;
    public RuntimeStateHandler developerCheck;
    public InstallerCheckRunner deferredCheck;
    public final DeviceCheckRunner hardwareKeyCheck;
    public DeviceSecureCheck keyguardCheck;
    public final SettingsStateCheck settingsCheck;
    public final ReportCheckTask reportCheck;

    public SecurityRunner(ReactApplicationContext reactApplicationContext, h_2 scanConfig, SessionConfig sessionConfig, AppInfoHolder appInfoHolder, SecurityManager securityManager, StatusBroadcaster statusBroadcaster) {
        // developerCheck is reassigned below. keyguardCheck is set only when a KeyguardManager
        // exists. deferredCheck is not assigned in this constructor, so it keeps null.
        this.keyguardCheck = null;
        this.developerCheck = null;
        this.deferredCheck = null;
        this.config = sessionConfig;
        this.callback = statusBroadcaster;
        KeyguardManager keyguardManager = reactApplicationContext.getSystemService(KeyguardManager.class);
        // getSystemService can return null, so the helper is built only when a manager exists. A
        // null helper then means keyguardCheck is never created.
        i_2 keyguardHelper = keyguardManager == null ? null : new i_2(keyguardManager, 1);
        this.packageCheck = new PackageIntegrityCheck(sessionConfig, scanConfig, statusBroadcaster);
        this.debuggerCheck = new ScanRunner(sessionConfig, scanConfig, statusBroadcaster);
        this.tamperCheck = new RunnerCheckTask(sessionConfig, scanConfig, statusBroadcaster);
        this.installerCheck = new InstallSourceCheck(sessionConfig, scanConfig, statusBroadcaster);
        // appInfoHolder.validSigners must hold an AppInfoHolder, or this cast throws
        // ClassCastException. The same rule applies to the next check.
        this.signerCheck = new SignatureVerifier(sessionConfig, scanConfig, statusBroadcaster, (AppInfoHolder) appInfoHolder.validSigners, securityManager);
        this.appCheck = new ComponentCheckTask(sessionConfig, scanConfig, statusBroadcaster, (AppInfoHolder) appInfoHolder.validSigners);
        this.noopCheck = new NoopCheckTask(sessionConfig, reactApplicationContext);
        // appInfoHolder.requiredSignerPackageNames must hold a Fingerprinter, or this cast throws
        // ClassCastException.
        this.keystoreCheck = new KeystoreManager(sessionConfig, statusBroadcaster, reactApplicationContext, (Fingerprinter) appInfoHolder.requiredSignerPackageNames);
        this.developerCheck = new RuntimeStateHandler(reactApplicationContext, scanConfig, statusBroadcaster);
        this.hardwareKeyCheck = new DeviceCheckRunner(sessionConfig, statusBroadcaster);
        if (keyguardHelper != null) {
            this.keyguardCheck = new DeviceSecureCheck(keyguardHelper, scanConfig, statusBroadcaster);
        }
        this.settingsCheck = new SettingsStateCheck(sessionConfig, statusBroadcaster);
        this.reportCheck = new ReportCheckTask(sessionConfig, statusBroadcaster);
    }

    /**
     * Returns a new ArrayList on each call, so callers may add or remove entries without touching
     * the fields. The thirteen entries follow a fixed order, with the signer check first and the
     * report check last. When keyguardCheck was not built, its slot holds null, so code iterating
     * the list must expect a null element.
     */
    public final ArrayList listChecks() {
        return new ArrayList(Arrays.asList(new Checker[]{this.signerCheck, this.debuggerCheck, this.appCheck, this.tamperCheck, this.packageCheck, this.installerCheck, this.hardwareKeyCheck, this.developerCheck, this.keyguardCheck, this.keystoreCheck, this.noopCheck, this.settingsCheck, this.reportCheck}));
    }
}
