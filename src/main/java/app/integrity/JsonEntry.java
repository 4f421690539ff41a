/*
 * Holds one key/value pair and, as a JSON callback, writes it into the JSONObject it is given; two
 * entries are equal when both key and value match.
 */
package app.integrity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.imagepipeline.nativecode.b_2;

public final class JsonEntry implements JsonCallback {
    public final String key;

    public final String value;

    public JsonEntry(final String key, final String value) {
        this.key = key;

        // A null value is replaced with a fixed fallback string before it is stored.
        if (value != null) {
            this.value = value;
        } else {
            this.value = b_2.c(b_2.j("2905C72F"));
        }
    }

    @Override
    public final void onResult(final JSONObject target) throws JSONException {
        // put replaces any mapping already held under key in target.
        target.put(key, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if ((other == null) || (JsonEntry.class != other.getClass())) {
            return false;
        }

        final JsonEntry that = (JsonEntry) other;

        return Objects.equals(key, that.key) && Objects.equals(value, that.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, value);
    }
}
