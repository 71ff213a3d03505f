/*
 * Describes when a menu item is available, as an all-time flag plus start and end hour and minute.
 * It writes itself to an Android Parcel as three strings followed by six ints, with booleans
 * stored as 1 or 0. The private Parcel constructor, reached through CREATOR, reads those values
 * back in the same order.
 */
package menu3

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID.randomUUID

data class MenuItemHour(
  val id: String = randomUUID().toString(),
  val templateEntityId: String = randomUUID().toString(),
  val entityHourId: String = randomUUID().toString(),
  val allTime: Boolean = true,
  val startHour: Int = 0,
  val startMinutes: Int = 0,
  val endHour: Int = 0,
  val endMinutes: Int = 0,
  val isNew: Boolean = true
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(templateEntityId)
    parcel.writeString(entityHourId)
    parcel.writeInt(if (allTime) 1 else 0)
    parcel.writeInt(startHour)
    parcel.writeInt(startMinutes)
    parcel.writeInt(endHour)
    parcel.writeInt(endMinutes)
    parcel.writeInt(if (isNew) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<MenuItemHour> {
    override fun createFromParcel(parcel: Parcel): MenuItemHour {
      return MenuItemHour(parcel)
    }

    override fun newArray(size: Int): Array<MenuItemHour?> {
      return arrayOfNulls(size)
    }

    /**
     * Zero-pads each part to two digits and joins them, so hour 9 and minute 5 give "0905", and
     * formatHourMinute gives "09:05".
     */
    fun formatHourMinuteCompact(hour: Int, minute: Int):String{
      return String.format("%02d", hour) + String.format("%02d", minute)
    }

    fun formatHourMinute(hour: Int, minute: Int):String{
      return String.format("%02d", hour) +":"+ String.format("%02d", minute)
    }
  }

  /**
   * Only CREATOR can call this. Any non-zero int read for allTime or isNew becomes true.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt() != 0,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt() != 0
  )
}
