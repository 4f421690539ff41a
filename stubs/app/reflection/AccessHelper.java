// Stand-in for the Gson ReflectionAccessor: makes a reflected member accessible.
package app.reflection;

import java.lang.reflect.AccessibleObject;

public class AccessHelper {
    public static final AccessHelper DEFAULT = new AccessHelper();

    public void makeAccessible(AccessibleObject member) {
        member.setAccessible(true);
    }
}
