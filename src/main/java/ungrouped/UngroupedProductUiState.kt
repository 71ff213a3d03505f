/*
 * Holds one product's display name, price, image, checked flag and index.
 */
package ungrouped

import com.zaldavan.android.money.NanoMoney

data class UngroupedProductUiState(
  val name: String,
  val price: NanoMoney,
  val imageUrl: String,
  val isChecked: Boolean,
  val productIndex: Int
)
