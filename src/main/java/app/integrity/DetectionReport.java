package app.integrity;

import org.json.JSONException;
import org.json.JSONObject;

import android.support.v4.media.d;

import com.facebook.imagepipeline.nativecode.b_2;

public final class DetectionReport {
    public DetectionDetails status;
    public Long duration;

    static {
        // Uses the same two literals as the keys written in toJson.
        d.z("3404CA37EFA6", "3319C626D7A6");
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // status must be set before this call, or it throws NullPointerException.
        jSONObject.put(b_2.c(b_2.j("3404CA37EFA6")), status.toString());
        // When duration is null the key is left out entirely rather than written as null.
        if (this.duration != null) {
            jSONObject.put(b_2.c(b_2.j("3319C626D7A6")), this.duration);
        }
        return jSONObject;
    }
}
