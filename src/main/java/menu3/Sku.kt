/*
 * Parcelable SKU record of five strings, written in declaration order and read back by position.
 * Swapping the order in either method moves values between fields without any error, and a null
 * read for any of them throws.
 */
package menu3

import android.os.Parcel
import android.os.Parcelable

data class Sku(
    val id: String,
    val brandId: String,
    val organizationId: String,
    val name: String,
    val skuSlug: String
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(brandId)
    dest.writeString(organizationId)
    dest.writeString(name)
    dest.writeString(skuSlug)
  }

  companion object CREATOR : Parcelable.Creator<Sku> {

    override fun createFromParcel(source: Parcel): Sku =
        Sku(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!)

    override fun newArray(size: Int): Array<Sku?> = arrayOfNulls(size)
  }
}
