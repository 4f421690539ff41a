/*
 * Builds a report's JSON in a fixed order. It adds the session identifiers and the current time,
 * then an app block when the session's validSigners holds an AppInfoHolder. Next come all check
 * results from the shared ResultStore, read under its lock. Last comes a device block, added only
 * when the report is enabled and the device context's first object is a DeviceInfo.
 */
package app.integrity;

import android.app.KeyguardManager;

import com.zallador.talsec_security.security.runner.h_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import store.ResultStore;

/**
 * The part every report shares: session and app data, the result of every check so far and, for
 * full reports (enabled), the device context.
 */
public abstract class ReportBase extends SecurityCheck {
    /**
     * Can be null; the device block is then left out, even for enabled reports.
     */
    public final h_2 device;
    public final ResultStore resultStore;

    public ReportBase(AppInfoHolder settings, h_2 device, ResultStore store, boolean enabled) {
        super(settings, enabled);
        this.device = device;
        this.resultStore = store;
    }

    public JSONObject toJson() throws JSONException {
        AppInfoHolder session = settings;
        JSONObject json = new JSONObject().put("sessionId", session.appVersionCode).put("instance", session.packageName)
                .put("stored", session.installerPackageName).put("label", session.requiredSignerPackageName)
                .put("time", System.currentTimeMillis());
        if (session.validSigners instanceof AppInfoHolder) {
            AppInfoHolder app = (AppInfoHolder) session.validSigners;
            json.put("app", new JSONObject().put("packageName", app.packageName)
                    .put("installer", app.installerPackageName).put("version", app.appVersionCode));
        }
        JSONObject checks = new JSONObject();
        // Holding the store's monitor stops any writer that locks the same store from changing the
        // results map while its entries are copied.
        synchronized (resultStore) {
            for (Object item : resultStore.results.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                // Each stored result is serialized by its own toJson, so "checks" holds one nested
                // object per stored key.
                checks.put((String) entry.getKey(), ((DetectionReport) entry.getValue()).toJson());
            }
        }
        json.put("checks", checks);
        // A missing device, or a first object of another type, skips the whole block and does not
        // fail.
        if (enabled && device != null && device.first instanceof DeviceInfo) {
            DeviceInfo info = (DeviceInfo) device.first;
            // biometrics records only whether a biometrics object is present. secureLock is false
            // when no keyguard is held. checksRun falls back to 0 when the second object is not a
            // RandomLogger.
            json.put("device", new JSONObject().put("playServices", info.playServicesAvailable)
                    .put("globalSetting", info.globalSettingEnabled).put("packageInstalled", info.packageInstalled)
                    .put("securityPatch", info.securityPatch).put("propA", info.sysPropA).put("propB", info.sysPropB)
                    .put("propC", info.sysPropC).put("fileStatus", info.fileStatus).put("flagOne", info.flagOne)
                    .put("flagTwo", info.flagTwo).put("biometrics", info.biometrics != null)
                    .put("secureLock", info.keyguard != null && ((KeyguardManager) info.keyguard.c).isDeviceSecure())
                    .put("checksRun", device.second instanceof RandomLogger ? ((RandomLogger) device.second).count : 0));
        }
        return json;
    }
}
