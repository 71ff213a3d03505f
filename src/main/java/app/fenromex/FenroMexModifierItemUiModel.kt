package app.fenromex

import java.util.UUID

/**
 * One option of a modifier group as the editor shows it; the price is the text the merchant
 * edits. An option made in the editor gets a fresh id and is on shelf.
 */
data class FenroMexModifierItemUiModel(
    val name: String = "",
    val price: String = "",
    val currencyCode: String = "",
    val onShelf: Boolean = true,
    val id: String = UUID.randomUUID().toString(),
    val skuId: String? = null,
    val storeConfigId: String? = null,
)
