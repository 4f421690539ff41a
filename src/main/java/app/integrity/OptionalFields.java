/*
 * Holds eight optional strings plus a label, built in a default-argument style: a bit mask names
 * the arguments the caller left out, and those become null. The constructor also counts how many
 * of the eight non-label fields end up non-null and stores that in filledCount.
 */
package app.integrity;

import com.facebook.imagepipeline.nativecode.b_2;

public final class OptionalFields {
    /**
     * Mutable and not set by the constructor, so it starts at 0.
     */
    public int counter;
    public final String vendor;
    public final String model;
    public final String serial;
    public final String brand;
    public final String board;
    public final String product;
    public final String fingerprint;
    public final String tag;
    public final String label;
    public final int filledCount;

    /**
     * Bits 0 to 8 (values 1 through 0x100) map in order to vendor through label, and higher bits
     * are ignored. Example: mask 0x05 sets vendor and serial to null and keeps the other arguments
     * as passed.
     */
    public OptionalFields(String vendor, String model, String serial, String brand, String board, String product, String fingerprint, String tag, final String label, final int mask) {
        // Each set bit of the mask replaces the matching argument with its default (null)
        if ((mask & 1) != 0) {
            vendor = null;
        }

        if ((mask & 2) != 0) {
            model = null;
        }

        if ((mask & 4) != 0) {
            serial = null;
        }

        if ((mask & 8) != 0) {
            brand = null;
        }

        if ((mask & 0x10) != 0) {
            board = null;
        }

        if ((mask & 0x20) != 0) {
            product = null;
        }

        if ((mask & 0x40) != 0) {
            fingerprint = null;
        }

        if ((mask & 0x80) != 0) {
            tag = null;
        }

        final String labelValue = (mask & 0x100) != 0 ? null : label;

        this.vendor = vendor;
        this.model = model;
        this.serial = serial;
        this.brand = brand;
        this.board = board;
        this.product = product;
        this.fingerprint = fingerprint;
        this.tag = tag;
        this.label = labelValue;

        // The label is not part of the count
        int count = 0;

        if (vendor != null) {
            ++count;
        }

        if (model != null) {
            ++count;
        }

        if (serial != null) {
            ++count;
        }

        if (brand != null) {
            ++count;
        }

        if (board != null) {
            ++count;
        }

        if (product != null) {
            ++count;
        }

        if (fingerprint != null) {
            ++count;
        }

        if (tag != null) {
            ++count;
        }

        filledCount = count;
    }

    static {
        b_2.c(b_2.j("2400DE15FFBBEBEE58"));
        b_2.c(b_2.j("6800D92CF9FAECF15F5C09F1F6"));
        b_2.c(b_2.j("7D50"));
        b_2.c(b_2.j("2A1FCF26F6F5E1E04750"));
        b_2.c(b_2.j("3115C527F5A7D0E84E"));
        b_2.c(b_2.j("0F11D927EDB4FDE4"));
        b_2.c(b_2.j("3702C427EFB6FB"));
        b_2.c(b_2.j("2F11D927EDB4FDE4"));
        b_2.c(b_2.j("251FCA31FE"));
        b_2.c(b_2.j("2400DE02F8BC"));
        b_2.c(b_2.j("2315DD2AF9B0"));
        b_2.c(b_2.j("2A1FCF26F6"));
        b_2.c(b_2.j("3515C726FBA6EA"));
    }
}
