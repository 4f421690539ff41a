/*
 * Parcelable pair of a flagged package's PackageInfo and the reason text, so both can travel as
 * one value inside an Intent.
 */
package app.install;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

/** An installed package the scan flagged, and why; broadcast to the app. */
public final class PackageSignature implements Parcelable {
    public final PackageInfo info;
    public final String reason;

    public PackageSignature(PackageInfo info, String reason) {
        this.info = info;
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(info, flags);
        dest.writeString(reason);
    }

    public static final Creator<PackageSignature> CREATOR = new Creator<PackageSignature>() {
        @Override
        public PackageSignature createFromParcel(Parcel in) {
            // Fields are read in the order writeToParcel wrote them, parcelable first and string
            // second; PackageInfo's class loader is passed so the parcel can rebuild it.
            return new PackageSignature((PackageInfo) in.readParcelable(PackageInfo.class.getClassLoader()), in.readString());
        }

        @Override
        public PackageSignature[] newArray(int size) {
            return new PackageSignature[size];
        }
    };
}
