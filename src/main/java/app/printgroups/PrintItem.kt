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
)
