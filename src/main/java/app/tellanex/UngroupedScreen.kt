/*
 * Hosts the screen for products that belong to no group. It collects the view model's UI state,
 * renders it through TellaNexLayouts.MoveToTellaNex, and turns each UI action into a direct change
 * of the view model's state flow, selection set or flags. While the view model reports its host as
 * uninitialized, it hands over the print-sections host and starts a collection that rebuilds the
 * product list whenever the template state or the search query changes, keeping checks from
 * model.selectedIds. Moving checked products to a chosen group sets navigateUp in the state, which
 * triggers a one-time effect that sends Retry and then calls navigateUp.
 */
package app.tellanex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.state.ToggleableState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.torverix.PrintSectionsHost
import com.zaldavan.otter.mobile.screen.printertemplatesections.ungrouped.UngroupedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import prileria.AddTellaNexAction
import ungrouped.UngroupedProductUiState
import ungrouped.UngroupedEvent as UngroupedUiAction

@Composable
fun UngroupedScreen(
    model: UngroupedViewModel = hiltViewModel(),
    groupsInteraction: PrintSectionsHost,
    navigateUp: () -> Unit
) {
    // The screen recomposes each time model.uiState emits.
    val uiState by model.uiState.collectAsState()
    // Each action is handled synchronously by mutating the view model directly; nothing is queued
    // or launched here.
    val actionHandler: (UngroupedUiAction) -> Unit = { action ->
        when (action) {
            UngroupedUiAction.Dismiss -> {
                // Dismiss sets isRefreshing to true and Retry sets it back to false; the
                // navigate-up effect at the end depends on Retry for that reset.
                model.isRefreshing = true
            }

            UngroupedUiAction.Retry -> {
                model.isRefreshing = false
            }

            is UngroupedUiAction.SearchValueChange -> {
                // The new query reaches the list through the combine below, which filters product
                // names by it.
                model.searchQuery.value = action.value
            }

            is UngroupedUiAction.ProductCheckedChange -> {
                // selectedIds is updated alongside the row's isChecked because rebuilds from the
                // template state read selectedIds, so a check survives when the list is filtered
                // again.
                model.state.update { current ->
                    current.copy(
                        products = current.products.toMutableList().apply {
                            if (action.isChecked) {
                                // action.index is a position in the shown, filtered list, so the
                                // stable productIndex is what gets stored.
                                model.selectedIds.add(this[action.index].productIndex)
                            } else {
                                model.selectedIds.remove(this[action.index].productIndex)
                            }
                            this[action.index] = this[action.index].copy(isChecked = action.isChecked)
                        }
                    )
                }
            }

            UngroupedUiAction.Clear -> {
                // Unchecks everything when all products are checked, otherwise checks them all
                val current = model.state.value
                val checkedCount = current.countChecked
                // With 3 products, 3 checked gives On, 1 gives Indeterminate and 0 gives Off; with
                // an empty list, 0 equals the size, so it counts as On.
                val triState: ToggleableState =
                    if (checkedCount == current.products.size) {
                        ToggleableState.On
                    } else if (checkedCount == 0) {
                        ToggleableState.Off
                    } else {
                        ToggleableState.Indeterminate
                    }
                // Only On leads to unchecking; Off and Indeterminate both lead to checking every
                // shown product.
                val newTriState = if (triState == ToggleableState.On) {
                    ToggleableState.Off
                } else {
                    ToggleableState.On
                }

                model.state.update { current1 ->
                    current1.copy(
                        products = model.state.value.products.map { product ->
                            if (newTriState == ToggleableState.On) {
                                // Only products in the current, possibly filtered list are added
                                // or removed, so selections hidden by the search stay in
                                // selectedIds.
                                model.selectedIds.add(product.productIndex)
                            } else {
                                model.selectedIds.remove(product.productIndex)
                            }
                            product.copy(isChecked = newTriState == ToggleableState.On)
                        }
                    )
                }


            }

            UngroupedUiAction.Back -> {
                // Back and BottomSheetShowHideChanged write opposite values: Dismiss asks the
                // sheet to close, and null clears that request.
                model.state.update { current->
                    current.copy(bottomSheetAction = AddTellaNexAction.Dismiss)
                }
            }

            is UngroupedUiAction.BottomSheetShowHideChanged -> {
                model.state.update { current->
                    current.copy(bottomSheetAction = null)
                }
            }

            is UngroupedUiAction.ItemEvent -> {
                when (action) {
                    UngroupedUiAction.ItemEvent.ItemEventNone -> {
                        model.resetStatus()
                    }

                    is UngroupedUiAction.ItemEvent.ClickItem -> {
                        model.state.update { current->
                            current.copy(selectedGroupNameIndex = action.index)
                        }
                    }

                    UngroupedUiAction.ItemEvent.ItemEventAlt -> {
                        // The move happens only when the selected index is below the number of
                        // group names; otherwise the event does nothing.
                        if (model.state.value.selectedGroupNameIndex < model.state.value.groupNames.size) {
                            val selectedGName = model.state.value.groupNames[model.state.value.selectedGroupNameIndex]
                            model.groupsInteraction.templateScreen.moveProducts(
                                destinationGroupName = selectedGName,
                                productIndices = model.state.value.products.filter { it.isChecked }.map { it.productIndex }
                                    .toMutableList()
                            )
                            // Setting navigateUp lets the effect at the end of this function run
                            // on the next composition.
                            model.state.update { current->
                                current.copy(navigateUp = true)
                            }
                            model.resetStatus()
                            model.isRefreshing = true
                        }
                    }
                }
            }
        }
    }
    TellaNexLayouts.MoveToTellaNex(
        uiState = uiState,
        actionHandler = actionHandler
    )
    if (!model.isGroupsInteractionInitialized) {
        LaunchedEffect(Unit) {
            // This assignment must come before the launch, since the collection reaches
            // templateScreen through model.groupsInteraction.
            model.groupsInteraction = groupsInteraction
            // Because it is launched in viewModelScope, the collection keeps running for the view
            // model's lifetime rather than ending with this effect.
            model.viewModelScope.launch {
                model.groupsInteraction.templateScreen.run {
                    // Rebuild the product list whenever the template state or the search query changes
                    combine(state, model.searchQuery) { gr, sr ->
                            model.state.value.copy(
                                products = gr.ungroupedProductIndices.mapNotNull {
                                    // ungroupedProductIndices are indices into gr.products, and
                                    // each row keeps that index as its productIndex.
                                    val s = gr.products[it]
                                    // The match is case-sensitive, as String.contains defaults to
                                    // ignoreCase = false; non-matching products map to null and
                                    // are dropped by mapNotNull.
                                    if (s.name.contains(sr)) {
                                            UngroupedProductUiState(
                                                name = s.name,
                                                price = s.price,
                                                imageUrl = s.imageUrl ?: "",
                                                productIndex = it,
                                                isChecked = model.selectedIds.contains(it)
                                            )
                                    } else {
                                        null
                                    }
                                },
                                searchInput = sr,
                                groupNames = gr.groups.map{it.name}
                            )
                        }.collectLatest {
                            // This overwrites the whole state, but the copy was built from the
                            // current value, so fields such as selectedGroupNameIndex and
                            // bottomSheetAction carry over.
                            model.state.value = it
                        }
                }
            }
        }
    }

    if(uiState.navigateUp){
        // Keyed on Unit, it runs once while navigateUp stays true; Retry resets isRefreshing to
        // false before the screen is left.
        LaunchedEffect(Unit){
            actionHandler(UngroupedUiAction.Retry)
            navigateUp()
        }
    }
}
