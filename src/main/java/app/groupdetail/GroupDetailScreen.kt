/*
 * Shows a group's detail sheet from the view model's state and sends user actions back through the
 * view model. Drag-and-drop reordering turns dragged item keys into list indices before sending a
 * move. When the state raises a navigation flag, a one-shot effect sends an action first and then
 * calls the navigation callback.
 */
package app.groupdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dragdrop.rememberDragDropState
import app.torverix.PrintSectionsHost as GroupsStoreInteraction
import app.printgroups.GroupDetailAction as GroupDetailUiAction
import com.zaldavan.otter.mobile.screen.groupdetail.GroupDetailViewModel

@Composable
internal fun GroupDetailScreen(
  viewModel: GroupDetailViewModel = hiltViewModel(),
  navigateUp: () -> Unit,
  navigateToAddToGroup: (String) -> Unit,
  groupsInteraction: GroupsStoreInteraction,
  groupName: String,
) {
  val viewState by viewModel.uiState.collectAsStateWithLifecycle()
  val onAction = viewModel::on

  // Binds the interaction and group name only on the first composition.
  viewModel.InitOnce(groupsInteraction, groupName)

  // indexOfFirst gives -1 for a key not in the list, which fails the indices check, so no move is
  // sent.
  val dragDropState = rememberDragDropState(
      onDragged = { from, to ->
        val fromIndex = viewState.currentPrintGroup.items.indexOfFirst { it.id == from.key }
        val toIndex = viewState.currentPrintGroup.items.indexOfFirst { it.id == to.key }
        if (fromIndex in viewState.currentPrintGroup.items.indices &&
            toIndex in viewState.currentPrintGroup.items.indices) {
          // With ids [a, b, c], dragging a onto c sends MoveItemAction(0, 2).
          onAction(GroupDetailUiAction.MoveItemAction(fromIndex, toIndex))
        }
      },
      okToDrag = { draggedOver, _ ->
        viewState.currentPrintGroup.items.any { it.id == draggedOver.key }
      },
      null)

  GroupDetailSheet(dragDropState, viewState, onAction)

  if (viewState.navigateUp) {
    // The Unit key runs this effect once for as long as the flag stays true.
    LaunchedEffect(Unit) {
      onAction(GroupDetailUiAction.ClickAddGroupAction)
      navigateUp()
    }
  }

  if (viewState.navigateAddToGroup) {
    LaunchedEffect(Unit) {
      onAction(GroupDetailUiAction.ClickMoveGroupAction)
      navigateToAddToGroup(viewState.currentPrintGroup.name)
    }
  }
}
