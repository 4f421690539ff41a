/*
 * Holds one key and JSONObject value and, when called back with a target object, puts that pair
 * into it, replacing any value already under the key.
 */
package app.integrity;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectEntry implements JsonCallback {
    public final String key;
    public final JSONObject value;

    public JsonObjectEntry(String key, JSONObject value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void onResult(JSONObject json) throws JSONException {
        json.put(this.key, this.value);
    }
}
