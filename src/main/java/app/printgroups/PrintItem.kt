package app.printgroups

import com.zaldavan.android.money.NanoMoney

/**
 * A product of a print group as the group-detail screen lists it: key is the product name,
 * sectionId the product's index in the groups store.
 */
data class PrintItem(
    val key: String,
    val price: NanoMoney,
    val imageUrl: String?,
    val sectionId: Int,
    val selected: Int,
    val shouldPrint: Boolean = false,
) {
    /** The list key and the shown name are both the product name. */
    val id: String get() = key
    val name: String get() = key

    /** selected is 1 while the list is in its normal mode; any other value shows the checkboxes. */
    val isSelectionMode: Boolean get() = selected != 1
    val isSelected: Boolean get() = shouldPrint
}
