/*
 * Menu model that parcels itself, nesting Category records (which nest MenuItem2 records) followed
 * by its fulfillment modes. The defaults give a fresh id, empty text fields, an empty mutable
 * category list and all three fulfillment modes. MenuCreator must read fields in exactly the order
 * writeToParcel writes them.
 */
package menu3

import android.os.Parcel
import android.os.Parcelable
import app.model3.MenuFulfillmentMode
import java.util.UUID

data class Menu(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val description: String = "",
    val menuTemplateId: String = "",
    val categories: MutableList<Category> = mutableListOf(),
    val fulfillmentModes: List<MenuFulfillmentMode> = listOf(
        MenuFulfillmentMode.DELIVERY_FULFILLMENT_MODE,
        MenuFulfillmentMode.DINE_IN_FULFILLMENT_MODE,
        MenuFulfillmentMode.PICK_UP_FULFILLMENT_MODE
    )
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(description)
            writeString(menuTemplateId)
            writeInt(categories.size)
            categories.forEach { category -> category.writeToParcel(dest, flags) }
            writeInt(fulfillmentModes.size)
            // Modes are stored by enum name and restored with valueOf, so renaming a constant
            // makes parcels written earlier throw IllegalArgumentException when read.
            fulfillmentModes.forEach { writeString(it.name) }
        }
    }
    
    class MenuCreator : Parcelable.Creator<Menu> {
        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): Menu {
            return with(source) {
                Menu(readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    MutableList(readInt()) { Category.CREATOR.createFromParcel(source) },
                    List(readInt()) { MenuFulfillmentMode.valueOf(readString()!!) }
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Menu> = MenuCreator()
    }
}
