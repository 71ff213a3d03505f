package app.parcel;

import android.os.Parcelable;

/** Base Parcelable whose contents need no special handling. */
public abstract class BaseParcelable implements Parcelable {

  @Override
  public final int describeContents() {
    // Returning 0 declares no file descriptors. The method is final, so subclasses cannot report
    // otherwise.
    return 0;
  }
}
