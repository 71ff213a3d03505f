/*
 * Rebuilds a VersionedStringList from a safe-parcel object. It reads tagged fields until the end
 * position given by the header, then checks that the parcel ended there.
 */
package telemetry.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] labels = null;
        int versionCode = 0;
        // The low 16 bits of each header give the field id: 1 is versionCode and 2 is labels, and
        // any other id is skipped. A field that never appears stays at its default, null labels or
        // version 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    labels = SafeParcelReader.createStringArray(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionedStringList(labels, versionCode);
    }

    /**
     * Typed array, as the Parcelable.Creator contract requires.
     */
    public final Object[] newArray(int size) {
        return new VersionedStringList[size];
    }
}
