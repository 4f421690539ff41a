// Stand-in for the Vungle SDK: records the calls it gets.
package com.vungle.ads.internal.persistence;

import java.io.Serializable;
import standin.Calls;

public class FilePreferences {
    public static void a(FilePreferences target, Serializable values) { Calls.record("FilePreferences.a", target, values); }
}
