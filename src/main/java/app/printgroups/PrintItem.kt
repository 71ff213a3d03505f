package app.printgroups

import com.zaldavan.android.money.NanoMoney

/** A product of a print group as the group-detail screen lists it. */
data class PrintItem(
    val id: String = "",
    val name: String = "",
    val price: NanoMoney? = null,
    val imageUrl: String? = null,
    val shouldPrint: Boolean = false,
)
