/*
 * Turns a modifier id into a customer item row by looking it up in the container's modifier map
 * and taking its item. The converted model is then appended to the list passed in at construction,
 * so rows build up in a list shared with whoever created this consumer.
 */
package app.orderdetails.buttons

import com.zaldavan.internal.android.network.models.orders.ItemsContainer
import com.zaldavan.internal.android.network.models.orders.PricedItem
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.CustomerItemsSectionView
import java.util.function.Consumer

class ModifierItemAdder(
    private val itemsContainer: ItemsContainer,
    private val items: ArrayList<PricedItem>,
    private val customerItemsView: CustomerItemsSectionView,
) : Consumer<String> {
    /**
     * This is fixed, so every row appended here is built as editable.
     */
    private val isEditable = true
    override fun accept(modifierId: String) {
        // The modifier may be missing from the container, and may carry no item
        val modifierItem = itemsContainer.modifiers()[modifierId]?.item()
        if (modifierItem != null) {
            items.add(
                CustomerItemsSectionView.toSectionModel(
                    modifierItem,
                    true,
                    isEditable,
                )
            )
        }
    }
}
