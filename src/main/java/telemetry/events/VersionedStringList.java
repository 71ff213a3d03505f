/*
 * Parcelable pair of a version code and a string array. It is written as a safe-parcel object and
 * read back by SafeParcelCreator.
 */
package telemetry.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;

public final class VersionedStringList extends BaseParcelable {
    public static final Parcelable.Creator<VersionedStringList> CREATOR = new SafeParcelCreator();

    public final int versionCode;
    public final String[] labels;

    public VersionedStringList(String[] labels, int versionCode) {
        this.versionCode = versionCode;
        this.labels = labels;
    }

    /**
     * Writes field 1 as versionCode and field 2 as labels, the same ids SafeParcelCreator reads.
     * finishObjectHeader closes the object that beginObjectHeader opened.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = codec.JsonNames.beginObjectHeader(parcel, 20293);
        codec.JsonNames.writeInt(parcel, 1, this.versionCode);
        codec.JsonNames.writeStringArray(parcel, 2, this.labels);
        codec.JsonNames.finishObjectHeader(parcel, headerPosition);
    }
}
