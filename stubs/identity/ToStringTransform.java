// Stand-in for the device-fingerprint library's join transform: a collector's text.
package identity;

import kotlin.jvm.functions.Function1;

public final class ToStringTransform implements Function1<Object, CharSequence> {
    public static final ToStringTransform INSTANCE = new ToStringTransform();

    @Override
    public CharSequence invoke(Object value) {
        return String.valueOf(value);
    }
}
