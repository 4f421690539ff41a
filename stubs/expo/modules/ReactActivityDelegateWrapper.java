// Stand-in for Expo's activity-delegate wrapper: records the calls it gets.
package expo.modules;

import standin.Calls;

public class ReactActivityDelegateWrapper {
    public static void c(ReactActivityDelegateWrapper wrapper, String name) {
        Calls.record("ReactActivityDelegateWrapper.c", wrapper, name);
    }
}
