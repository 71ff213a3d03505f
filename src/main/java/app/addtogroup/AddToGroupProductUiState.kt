/*
 * Holds what one product row shows, plus its checked state and its product index.
 */
package app.addtogroup

import com.zaldavan.android.money.NanoMoney

data class AddToGroupProductUiState(
    val name: String,
    val price: NanoMoney,
    val imageUrl: String,
    val grouped: Boolean,
    val groupName: String,
    val isChecked: Boolean,
    val productIndex: Int,
)
