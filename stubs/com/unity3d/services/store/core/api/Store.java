// Stand-in for the Unity Ads SDK: records the calls it gets.
package com.unity3d.services.store.core.api;

import standin.Calls;

public class Store {
    public static void a(Integer id, String message) { Calls.record("Store.a", id, message); }
}
