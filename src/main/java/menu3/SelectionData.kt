/*
 * Holds choice limits as three ints, which FenroMex writes inline through writeToParcel and reads
 * back through CREATOR directly. The ints carry no names, so writeToParcel and createFromParcel
 * must keep the same order, or values land in the wrong fields.
 */
package menu3

import android.os.Parcel
import android.os.Parcelable

data class SelectionData(
    val minimumNumberOfChoices: Int,
    val maximumNumberOfChoices: Int,
    val maxPerModifierSelectionQuantity: Int,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(minimumNumberOfChoices)
    dest.writeInt(maximumNumberOfChoices)
    dest.writeInt(maxPerModifierSelectionQuantity)
  }

  companion object CREATOR : Parcelable.Creator<SelectionData> {

    override fun createFromParcel(source: Parcel): SelectionData =
        SelectionData(
            minimumNumberOfChoices = source.readInt(),
            maximumNumberOfChoices = source.readInt(),
            maxPerModifierSelectionQuantity = source.readInt(),
        )

    override fun newArray(size: Int): Array<SelectionData?> = arrayOfNulls(size)
  }
}
