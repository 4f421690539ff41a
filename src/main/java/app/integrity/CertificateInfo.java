/*
 * Turns an X509Certificate into a flat JSONObject of issuer, serial number and subject fields, for
 * subclasses that also act as JsonCallback. certificateToJson reads each field from the
 * certificate in a fixed order and stores it under a key string returned by b_2.c. bitsToString
 * renders the optional unique-ID bit arrays. Alternative-name lists become arrays of strings, and
 * those arrays are empty when the extension is absent or cannot be read. The static block makes
 * the same key calls once, at class initialization, and keeps none of the results.
 */
package app.integrity;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CertificateInfo implements JsonCallback  {
    static {
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2E03D836FFA7"));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2E03D836FFA7CEED5E5015F9F8987398747F58E94576"));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2E03D836FFA7C6E5"));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("3415D92AFBB9"));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("3405C929FFB6FB"));
        // Receives the arguments used for the subject alternative-names key and the subject
        // unique-ID key; nothing it returns is kept.
        android.support.v4.media.d.z("3405C929FFB6FBC0464102E5F78D6E87675477E54D605C", "34C9B54871EE8D9A05");
    }

    /**
     * Appends one of two b_2.c strings per element, in array order, so n bits give n pieces. For
     * example, {true, false, true} gives the true-string, then the false-string, then the
     * true-string. A null array returns null and an empty array returns an empty string.
     */
    public static String bitsToString(boolean[] bits) {
        if (bits == null) {
            return null;
        }
        StringBuilder str = new StringBuilder();
        for (boolean bit : bits) {
            if (bit) {
                str.append(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("76")));
            } else {
                str.append(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("77")));
            }
        }
        return str.toString();
    }

    /**
     * The certificate must be non-null. Fields go in this order: issuer, issuer alternative names,
     * issuer unique ID, serial number, subject, subject alternative names, subject unique ID. Any
     * JSONException comes from JSONObject.put.
     */
    public static JSONObject certificateToJson(X509Certificate certificate) throws JSONException {
        JSONObject json = new JSONObject();
        String issuer = certificate.getIssuerDN().getName();
        json.put(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2E03D836FFA7")), issuer);

        String issuerAltNamesKey = com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2E03D836FFA7CEED5E5015F9F8987398747F58E94576"));
        JSONArray issuerAltNames;
        // Any exception while reading the extension, such as a CertificateParsingException, yields
        // an empty array, so one unreadable extension does not stop the rest of the JSON.
        try {
            Collection<List<?>> issuerNames = certificate.getIssuerAlternativeNames();
            if (issuerNames != null) {
                JSONArray names = new JSONArray();
                for (List<?> entry : issuerNames) {
                    // Each entry is a list of a name-type number and the name, and its toString,
                    // such as "[2, name]", is stored as one string.
                    names.put(entry.toString());
                }
                issuerAltNames = names;
            } else {
                issuerAltNames = new JSONArray();
            }
        } catch (Exception e) {
            issuerAltNames = new JSONArray();
        }
        json.put(issuerAltNamesKey, issuerAltNames);
        // getIssuerUniqueID is null when the certificate lacks the field; bitsToString then
        // returns null, and JSONObject.put with a null value leaves the key out.
        String issuerUniqueKey = bitsToString(certificate.getIssuerUniqueID());
        json.put(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2E03D836FFA7C6E5")), issuerUniqueKey);
        // The serial number goes in as the BigInteger itself, not as a string.
        json.put(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("3415D92AFBB9")), certificate.getSerialNumber());
        String subject = certificate.getSubjectDN().getName();
        json.put(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("3405C929FFB6FB")), subject);

        String subjectAltNamesKey = com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("3405C929FFB6FBC0464102E5F78D6E87675477E54D605C"));
        JSONArray subjectAlternativeNames;
        // Same rule as for the issuer names: a missing extension or any failure gives an empty
        // array.
        try {
            Collection<List<?>> altNames = certificate.getSubjectAlternativeNames();
            if (altNames != null) {
                JSONArray names = new JSONArray();
                for (List<?> entry : altNames) {
                    names.put(entry.toString());
                }
                subjectAlternativeNames = names;
            } else {
                subjectAlternativeNames = new JSONArray();
            }
        } catch (Exception e) {
            subjectAlternativeNames = new JSONArray();
        }
        json.put(subjectAltNamesKey, subjectAlternativeNames);
        // As with the issuer, a missing unique ID leaves this key out of the result.
        String subjectUniqueKey = bitsToString(certificate.getSubjectUniqueID());
        json.put(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("34C9B54871EE8D9A05")), subjectUniqueKey);
        return json;
    }
}
