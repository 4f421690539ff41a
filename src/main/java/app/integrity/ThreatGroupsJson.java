/*
 * Serializes a set of listener registries into a JSON array. For each registry that has listeners,
 * every listener writes into one fresh object. The filled objects are then stored under a single
 * key of the caller's object.
 */
package app.integrity;

import com.facebook.imagepipeline.nativecode.b_2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ThreatGroupsJson implements JsonCallback {
    public final Set entries;

    public ThreatGroupsJson(Set set) {
        this.entries = set;
    }

    @Override
    public final void onResult(JSONObject jSONObject) throws JSONException {
        b_2.c(b_2.j("2D03C42D"));
        JSONArray jSONArray = new JSONArray();
        Iterable iterable = this.entries;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ListenerRegistry listenerRegistry = (ListenerRegistry) it.next();
                // Null registries and registries with no listeners add nothing. A null set still
                // writes an empty array.
                if (listenerRegistry != null) {
                    JSONObject jSONObject2 = null;
                    LinkedHashSet linkedHashSet = listenerRegistry.listeners;
                    // Each listener must be a JsonCallback, or the cast throws ClassCastException.
                    // All listeners of one registry share one object, so a later write to a key
                    // replaces an earlier one.
                    if (!linkedHashSet.isEmpty()) {
                        jSONObject2 = new JSONObject();
                        for (Object callback : linkedHashSet) {
                            ((JsonCallback) callback).onResult(jSONObject2);
                        }
                    }
                    if (jSONObject2 != null) {
                        jSONArray.put(jSONObject2);
                    }
                }
            }
        }
        jSONObject.put(b_2.c(b_2.j("2A11C734FBA7EAD14B560CF6FE8969")), jSONArray);
    }
}
