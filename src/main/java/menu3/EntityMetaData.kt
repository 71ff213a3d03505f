/*
 * Parcelable holder for five identifiers. They are written as five strings in a fixed order, and
 * EntityMetaDataCreator reads them back in that same order.
 */
package menu3

import android.os.Parcel
import android.os.Parcelable

data class EntityMetaData(
    val organizationId: String,
    val brandId: String,
    val storeId: String,
    val stationId: String,
    val menuTemplateId: String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(organizationId)
            writeString(brandId)
            writeString(storeId)
            writeString(stationId)
            writeString(menuTemplateId)
        }
    }

    class EntityMetaDataCreator : Parcelable.Creator<EntityMetaData> {
        override fun newArray(size: Int): Array<EntityMetaData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel) = with(source) {
            // Reads are positional and every field is a string, so reordering either side would
            // silently swap values instead of failing.
            EntityMetaData(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntityMetaData> = EntityMetaDataCreator()
    }

}
