package app.menu2

import com.zaldavan.android.money.NanoMoney

/**
     * A more friendlier menuItem for the print layout.
     */
data class MenuItemForPrintLayout(
  val name: String,
  val price: NanoMoney,
  val imageUrl: String?,
  val externalIds: Map<String, String>
)
