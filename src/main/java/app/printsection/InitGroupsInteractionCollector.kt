/*
 * Keeps the add-to-group UI state in sync with the host's template state and the search draft.
 * run() combines the two flows and, on each emission, builds one row per product whose name
 * matches the draft: ungrouped products first, then each group's products in group order. Each row
 * takes its checked flag from the view model's selectedIndices, the other uiState fields are kept,
 * and the result is written back to uiState.
 */
package app.printsection

import app.addtogroup.AddToGroupProductUiState
import com.zaldavan.otter.mobile.screen.printertemplatesections.addtogroup.AddToGroupViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import timber.log.Timber

class InitGroupsInteractionCollector(
    private val viewModel: AddToGroupViewModel
) {
    suspend fun run() {
        // Requires groupsInteraction to be set first; AddToGroupScreen assigns it before launching
        // run(), otherwise this throws.
        val groupsInteraction = viewModel.groupsInteraction!!

        val templateFlow = groupsInteraction.templateScreen.state
        // combine re-runs the block with the latest value of each flow whenever either the
        // template state or nameDraft emits.
        templateFlow.combine(viewModel.nameDraft) { templateUi, draft ->

            val oldState = viewModel.uiState.value
            val controlUiState = with(templateUi) {
                val products = mutableListOf<AddToGroupProductUiState>()
                ungroupedProductIndices.forEach { index ->
                    val product = this.products[index]
                    // Case-sensitive substring match on the name; isChecked is read from
                    // selectedIndices so selections survive a change in the search text.
                    if (product.name.contains(draft)) {
                        products.add( AddToGroupProductUiState(
                            name = product.name,
                            price = product.price,
                            imageUrl = product.imageUrl ?: "",
                            grouped = false,
                            groupName = "",
                            isChecked = viewModel.selectedIndices.contains(index),
                            productIndex = index
                        ))
                    }
                }

                this.groups.forEach { group ->
                    group.productIndices.forEach { index ->
                        val product = this.products[index]
                        if (product.name.contains(draft)) {
                            products.add(
                                AddToGroupProductUiState(
                                    name = product.name,
                                    price = product.price,
                                    imageUrl = product.imageUrl ?: "",
                                    grouped = true,
                                    groupName = group.name,
                                    isChecked = viewModel.selectedIndices.contains(index),
                                    productIndex = index
                                )
                            )
                        }
                    }
                }
                // Only products and searchInput are replaced; every other field of the previous
                // uiState is carried over.
                oldState.copy(
                    products = products,
                    searchInput = draft
                )
            }
            controlUiState
        }.collect{
            Timber.d("groupName - ${viewModel.groupName}")


            // collect keeps suspending until both combined flows complete, so run() does not
            // return while updates keep arriving.
            viewModel.uiState.value = it
        }
    }

}
