/*
 * Keeps the view model's uiState in step with the template screen state. Each emission is rebuilt
 * into PrintGroups, and the current group is picked by groupName. collectLatest cancels unfinished
 * work for an older emission when a newer one arrives, and the call suspends for as long as
 * collection runs.
 */
package app.groupdetail

import app.printgroups.PrintGroup
import app.printgroups.PrintItem
import com.zaldavan.otter.mobile.screen.groupdetail.GroupDetailViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun GroupDetailViewModel.initGroupsInteraction() {
    groupsInteraction.templateScreen.state.collectLatest { state ->
        val printGroups = state.groups.map { printGroup ->
            val items = printGroup.productIndices.map { index ->
                val product = state.products[index]
                PrintItem(
                    key = product.name,
                    price = product.price,
                    imageUrl = product.imageUrl,
                    sectionId = index,
                    selected = 1,
                )
            }
            PrintGroup(printGroup.name, items)
        }
        // If no group has that name, a PrintGroup built with its default arguments is used
        // instead.
        val currentGroup = printGroups.find { it.name == groupName } ?: PrintGroup()
        // update retries the copy if uiState changes in the meantime, so fields written elsewhere
        // are not lost.
        uiState.update {
            it.copy(
                printGroups = printGroups,
                currentPrintGroup = currentGroup,
            )
        }
    }
}
