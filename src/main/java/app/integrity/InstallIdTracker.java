/*
 * Gives the module a per-install identifier that stays stable across launches: construction reuses
 * the UUID stored under a fixed key in secure storage, or generates and saves a random one the
 * first time.
 */
package app.integrity;

import com.facebook.imagepipeline.nativecode.b_2;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.UUID;

public final class InstallIdTracker extends SecureStorageModule {

	public final String installId;
	public final AssetExtractor tracker;

	static {
		android.support.v4.media.d.z("2E1ED837FBBBECE46351", "211CCA24E9");
	}

	public InstallIdTracker(final ReactApplicationContext reactContext) {
		super(reactContext);
		String str;
		if (!this.hasValue(b_2.c(b_2.j("2E1ED837FBBBECE46351")))) {
			// Stored before being assigned, so every later construction reads back this same
			// value.
			str = UUID.randomUUID().toString();
			this.storeValue(b_2.c(b_2.j("2E1ED837FBBBECE46351")), str);
		} else {
			str = this.loadValue(b_2.c(b_2.j("2E1ED837FBBBECE46351")));
		}
		this.installId = str;
		this.tracker = new AssetExtractor(reactContext);
	}

}
