// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import standin.Calls;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(DefaultAdLoader target, Placement placement, Response<?> response) { Calls.record("DefaultAdLoader$fetchAdMetadata$1.a", target, placement, response); }
    public static void b(DefaultAdLoader target, Throwable error, Placement placement) { Calls.record("DefaultAdLoader$fetchAdMetadata$1.b", target, error, placement); }
}
