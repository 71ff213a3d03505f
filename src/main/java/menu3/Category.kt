/*
 * Immutable menu category that can be sent through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and MenuCategoryCreator reads them back in that same order, passing
 * each nested item to MenuItem's own parceling. CREATOR exposes the creator under the name Android
 * expects.
 */
package menu3

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class Category(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val description: String = "",
    val isMandatory: Boolean = false,
    val menuItems: List<MenuItem> = emptyList()
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(description)
            writeInt(if (isMandatory) 1 else 0)
            // The count goes before the items so the reader knows how many MenuItem entries to
            // read.
            writeInt(menuItems.size)
            menuItems.forEach { item -> item.writeToParcel(dest, flags) }
        }
    }
    
    class MenuCategoryCreator : Parcelable.Creator<Category> {
        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads must mirror the write order exactly. For example, a count of 2 makes List call
         * MenuItem.CREATOR twice, consuming two consecutive item records.
         */
        override fun createFromParcel(source: Parcel): Category {
            return with(source) {
                Category(
                    readString()!!, readString()!!, readString()!!, readInt() != 0,
                    List(readInt()) {MenuItem.CREATOR.createFromParcel(source)}
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = MenuCategoryCreator()
    }
}
