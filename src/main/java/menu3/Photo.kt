/*
 * Parcelable photo id and URL, written and read as two strings in the same order; a null read for
 * either string throws.
 */
package menu3

import android.os.Parcel
import android.os.Parcelable

data class Photo(val id: String, val url: String) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(url)
  }

  companion object CREATOR : Parcelable.Creator<Photo> {

    override fun createFromParcel(source: Parcel): Photo =
        Photo(source.readString()!!, source.readString()!!)

    override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
  }
}
