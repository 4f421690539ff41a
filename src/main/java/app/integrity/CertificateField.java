/*
 * Turns certificate data into JSON for a result object. The constructor fixes a key, a value and a
 * kind, and onResult later writes that value under the key into the JSON it is given. Kind 0 means
 * the value is a single X509Certificate. Any other kind means the value is a List of certificates,
 * which is written as a JSON array. Each certificate is converted by
 * CertificateInfo.certificateToJson.
 */
package app.integrity;

import java.security.cert.X509Certificate;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CertificateField extends CertificateInfo {

    public final int kind;
    public final Object value;
    public final String key;

    @Override
    public final void onResult(final JSONObject json) throws JSONException {
        // Kind must match the value's runtime type. A mismatch, such as kind 0 with a List, fails
        // the cast with a ClassCastException.
        switch (kind) {
            case 0:
                X509Certificate cert = (X509Certificate) value;
                // A null certificate writes nothing, so the key is absent from the JSON rather
                // than mapped to null.
                if (cert != null) {
                    json.put(key, CertificateInfo.certificateToJson(cert));
                }
                return;
            default:
                List certs = (List) value;
                if (certs != null) {
                    JSONArray certArray = new JSONArray();
                    for (Object obj : certs) {
                        X509Certificate cert2 = (X509Certificate) obj;
                        // Null list entries are skipped. A list holding only nulls, or an empty
                        // list, still writes an empty array under the key.
                        if (cert2 != null) {
                            certArray.put(CertificateInfo.certificateToJson(cert2));
                        }
                    }
                    json.put(key, certArray);
                }
                return;
        }
    }

    public CertificateField(String key, Object value, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }
}
