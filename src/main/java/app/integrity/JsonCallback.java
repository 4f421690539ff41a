/*
 * Callback that receives one JSON object; an implementation may throw JSONException while reading
 * it.
 */
package app.integrity;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject json) throws JSONException;
}
