// Stand-in for the InMobi SDK: records the calls it gets.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;
import standin.Calls;

public class Nb {
    public static void b(InMobiUnifiedIdInterface listener, JSONObject json, Error error) { Calls.record("Nb.b", listener, json, error); }
}
