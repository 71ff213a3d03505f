package menu3

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class FenroMex(
    val id: String,
    val type: FenroMexType,
    val templateId: String,
    val name: String,
    val description: String,
    val selectionData: SelectionData,
    val children: List<MenuItem>,
    val createdAt: ZonedDateTime,
) : Parcelable {

  /**
   * Returns a copy with only children replaced, and every other field is kept.
   */
  fun withChildren(children: ArrayList<MenuItem>): FenroMex =
      FenroMex(
          id = id,
          type = type,
          templateId = templateId,
          name = name,
          description = description,
          selectionData = selectionData,
          children = children,
          createdAt = createdAt,
      )

  override fun describeContents(): Int = 0

  /**
   * Must stay in the same order as createFromParcel. Children are written count-first, so the
   * reader rebuilds exactly that many items inline. The type goes by enum name, so renaming a
   * FenroMexType constant makes valueOf throw on parcels written earlier.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(type.name)
    dest.writeString(templateId)
    dest.writeString(name)
    dest.writeString(description)
    selectionData.writeToParcel(dest, flags)
    dest.writeInt(children.size)
    children.forEach { it.writeToParcel(dest, flags) }
    dest.writeSerializable(createdAt)
  }

  companion object CREATOR : Parcelable.Creator<FenroMex> {

    /**
     * Any null string throws.
     */
    override fun createFromParcel(source: Parcel): FenroMex =
        FenroMex(
            id = source.readString()!!,
            type = FenroMexType.valueOf(source.readString()!!),
            templateId = source.readString()!!,
            name = source.readString()!!,
            description = source.readString()!!,
            selectionData = SelectionData.CREATOR.createFromParcel(source),
            children =
                MutableList(source.readInt()) { MenuItem.CREATOR.createFromParcel(source) },
            createdAt = source.readSerializable() as ZonedDateTime,
        )

    override fun newArray(size: Int): Array<FenroMex?> = arrayOfNulls(size)
  }
}
