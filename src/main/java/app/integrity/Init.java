/*
 * Its only action is a static initializer passing two fixed strings to d.z.
 */
package app.integrity;

public final class Init {
    static {
        android.support.v4.media.d.z("2515CA37DFADEAE25F410EF8F7BF6E8F6554",
                "240688C690A254313C90A699CB475FC6502700D842");
    }
}
