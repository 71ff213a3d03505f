/*
 * Parcelable template id with its store ids; the no-argument constructor makes a random UUID id
 * and no stores. The id string is written first and then the list, and the reader reads them in
 * that order.
 */
package menu3

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class MenuTemplate(val id: String, val storeIds: List<String>) : Parcelable {

  constructor() : this(UUID.randomUUID().toString(), emptyList())

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeStringList(storeIds)
  }

  companion object CREATOR : Parcelable.Creator<MenuTemplate> {

    override fun createFromParcel(source: Parcel): MenuTemplate =
        MenuTemplate(source.readString()!!, source.createStringArrayList()!!)

    override fun newArray(size: Int): Array<MenuTemplate?> = arrayOfNulls(size)
  }
}
