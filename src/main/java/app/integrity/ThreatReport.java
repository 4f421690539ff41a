/*
 * Extends the JSONObject from ReportBase with one nested object holding a label plus up to two
 * groups of items. Each item fills its group when called back with that group's JSONObject, so
 * items such as JsonObjectEntry choose their own keys. toJson refuses to build the report when the
 * label is null or both lists are null or empty.
 */
package app.integrity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThreatReport extends ReportBase  {
    static {
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2E1EC82AFEB0E1F5785017F8EB98"));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("3309DB26"));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2E1ECD2C"));
        com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2115CA37EFA7EAD54F4613FEF78B53897F5E4BE144"));
    }

    /**
     * Raw List types: elements are cast to JsonCallback only inside toJson, and a failed cast
     * surfaces there.
     */
    public final List primaryItems;
    public final List secondaryItems;
    public final String label;

    /**
     * The lists are stored as given, not copied. Every non-null item must implement JsonCallback,
     * or toJson throws ClassCastException.
     */
    public ThreatReport(AppInfoHolder appInfoHolder, com.zallador.talsec_security.security.runner.h_2 deviceContext, String label,
                        ArrayList primaryItems, ArrayList secondaryItems, store.ResultStore threatInfo, boolean isFullReports) {
        super(appInfoHolder, deviceContext, threatInfo, isFullReports);
        this.label = label;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // The base JSON is built first, so super.toJson runs even when the check below then
        // throws.
        JSONObject json = super.toJson();
        String label = this.label;
        // A report needs a label and at least one non-empty list. For example, label "x" with
        // primaryItems empty and secondaryItems null throws JSONException.
        if (label == null || ((this.primaryItems == null || this.primaryItems.isEmpty()) && (this.secondaryItems == null || this.secondaryItems.isEmpty()))) {
            throw new JSONException(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("0511CF63FBA7E8F4475009E3B98574CE5B4256EA")));
        }
        JSONObject result = new JSONObject();
        // A null or empty list leaves its key out of the result instead of writing an empty
        // object.
        if (this.primaryItems != null && !this.primaryItems.isEmpty()) {
            JSONObject primary = new JSONObject();
            for (Object item : this.primaryItems) {
                if (item != null) {
                    // Items run in list order against one shared object, so a later item that puts
                    // the same key replaces an earlier one. Null items are skipped.
                    JsonCallback converter = (JsonCallback) item;
                    converter.onResult(primary);
                }
            }
            result.put(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2E1ECD2C")), primary);
        }
        if (this.secondaryItems != null && !this.secondaryItems.isEmpty()) {
            JSONObject secondary = new JSONObject();
            for (Object item : this.secondaryItems) {
                if (item != null) {
                    JsonCallback converter = (JsonCallback) item;
                    // Same rules as the primary group: list order, one shared object, and null
                    // items skipped.
                    converter.onResult(secondary);
                }
            }
            result.put(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2115CA37EFA7EAD54F4613FEF78B53897F5E4BE144")), secondary);
        }
        result.put(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("3309DB26")), label);
        // The nested object goes under one key of the base JSON and replaces any value the base
        // already put there.
        json.put(com.facebook.imagepipeline.nativecode.b_2.c(com.facebook.imagepipeline.nativecode.b_2.j("2E1EC82AFEB0E1F5785017F8EB98")), result);
        return json;
    }
}
