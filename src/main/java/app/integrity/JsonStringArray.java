/*
 * JsonCallback that writes its string list into a given JSONObject as a JSON array under its key;
 * equality and hashing compare both key and list.
 */
package app.integrity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonStringArray implements JsonCallback {
    public final String key;
    public final List values;

    public JsonStringArray(String key, List values) {
        this.key = key;
        this.values = values;
    }

    @Override
    public void onResult(JSONObject object) throws JSONException {
        JSONArray array = new JSONArray();
        Iterator it = this.values.iterator();
        while (it.hasNext()) {
            array.put((String) it.next());
        }
        object.put(this.key, array);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonStringArray other = (JsonStringArray) obj;
        return Objects.equals(this.key, other.key) && Objects.equals(this.values, other.values);
    }

    public int hashCode() {
        return Objects.hash(this.key, this.values);
    }
}
