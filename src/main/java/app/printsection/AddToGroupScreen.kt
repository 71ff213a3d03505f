/*
 * Hosts the add-to-group screen. It collects the view model's UI state, renders it through
 * sectionScreen, and turns each user action into view model updates. Check changes and select-all
 * update both the product list in uiState and the view model's selectedIndices, so the two stay in
 * step. On first composition, while groupsInteraction is still null, it stores the host and starts
 * InitGroupsInteractionCollector in the view model's scope. That collector rebuilds the product
 * list from the template and the search text. Once uiState.navigateUp becomes true, the screen
 * dispatches SubmitAction and then calls navigateUp.
 */
package app.printsection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.addtogroup.AddToGroupAction
import app.addtogroup.AddToGroupAction.*
import app.addtogroup.AddToGroupAction.GroupActionSubtype.*
import app.printsection.PrintSectionComposables.sectionScreen
import app.torverix.PrintSectionsHost
import com.zaldavan.otter.mobile.screen.printertemplatesections.addtogroup.AddToGroupViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun AddToGroupScreen(model: AddToGroupViewModel = viewModel(), groupsInteraction : PrintSectionsHost, navigateUp: () -> Unit) {
    val uiState by model.uiState.collectAsState()

    val onAction: (AddToGroupAction) -> Unit = {
        when (it){
            is ProductCheckedChange -> {
                // it.index is a position in the displayed list, but the selection is recorded by
                // that row's productIndex so it still applies after the collector rebuilds or
                // filters the list.
                model.uiState.update { ui ->
                    val mutable = ui.products.toMutableList()
                    if (it.isChecked)
                        model.selectedIndices.add(mutable[it.index].productIndex)
                    else
                        model.selectedIndices.remove(mutable[it.index].productIndex)
                    mutable[it.index] =  mutable[it.index].copy(isChecked = it.isChecked)
                    ui.copy(products = mutable)
                }
            }
            SubmitAction ->  model.setCompleted(false)
            ClearSearchAction -> model.setCompleted(true)
            is SearchValueChange -> {
                model.nameDraft.value = it.value
            }
            BackAction -> {
                // Check every product unless all of them are already checked
                val flag = !model.uiState.value.let { ui -> (ui.countCheckedProducts() == ui.products.size) }
                // Example: with 3 products of which 2 are checked, flag is true and all 3 become
                // checked; with 3 of 3 checked, flag is false and all are unchecked, with
                // selectedIndices changed to match.
                model.uiState.update { ui ->
                    val mutable = model.uiState.value.products.map { pr->
                    if (flag)
                        model.selectedIndices.add(pr.productIndex)
                    else
                        model.selectedIndices.remove(pr.productIndex)
                    pr.copy(isChecked = flag)
                } 
                    ui.copy(products = mutable)
                }
            }
            ConfirmMoveAction -> {
                // When any checked product already belongs to a group, loading is raised instead
                // of saving; the save then happens on GroupActionDismiss below.
                if (model.uiState.value.countCheckedGroupedProducts() > 0) {
                    model.setLoading(true)
                } else {
                    model.saveGroup()
                }
            }
            is GroupActionSubtype -> {
                when(it){
                    GroupActionCancel -> model.setLoading(false)
                    GroupActionConfirm -> model.setLoading(false)
                    GroupActionDismiss -> {
                        model.setLoading(false)
                        model.saveGroup()
                    }
                }
            }
        }
    }

    sectionScreen(uiState,onAction)

    // groupsInteraction must be set before the collector starts, because run() dereferences it
    // with !!; the null check keeps the collector from being launched again on later compositions.
    if(model.groupsInteraction == null){
        LaunchedEffect(Unit) {
            model.groupsInteraction = groupsInteraction
            // Launched in viewModelScope, so collection lasts as long as the view model rather
            // than ending with this composition.
            model.viewModelScope.launch {
                InitGroupsInteractionCollector(model).run()
            }
        }
    }

    if(uiState.navigateUp){
        LaunchedEffect(Unit) {
            onAction(SubmitAction)
            navigateUp()
        }
    }

}
