/*
 * Draws the content of the menu screen's batch-edit bottom sheet and supplies a callback that
 * closes the sheet. MenuBatchEditSheet builds a fixed list of four actions. It lays out an
 * optional drag handle, a title row with a clickable close icon and a divider, then a LazyColumn
 * that renders each action through LazyMenuItemRow. A tapped row reports its MenuBatchEditItem to
 * onItemClick. BatchEditCloseLauncher is a function object that hides the given
 * ModalBottomSheetState from the given coroutine scope.
 */
package menu.management.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.TextStyles
import com.valrerio.otter_merchant.R
import dimens.Dimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The batch-edit sheet of the menu screen (MenuSheetHost): a header with the close icon, then one
 * row (LazyMenuItemRow) per batch action on the checked items: inventory, category, sale time and
 * delete. showHandle draws the sheet's drag handle; the scrim behind it is the sheet layout's own
 * (showScrim is kept for the host's call).
 */
@Composable
fun MenuBatchEditSheet(
    onClose: () -> Unit,
    onItemClick: (MenuBatchEditItem) -> Unit,
    showHandle: Boolean,
    showScrim: Boolean,
) {
    // The order of this list is the order of the rows, and each row is handed its index plus this
    // whole list, so reordering here reorders the sheet.
    val items = listOf(
        MenuBatchEditItem.UpdateInventory,
        MenuBatchEditItem.UpdateCategory,
        MenuBatchEditItem.UpdateMenuItemTime,
        MenuBatchEditItem.DeleteSelected,
    )
    Column(modifier = Modifier.fillMaxWidth().background(AppColors.surface)) {
        // Only showHandle changes the layout; the handle is a small rounded bar centred at the
        // top.
        if (showHandle) {
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp).size(32.dp, 4.dp)
                    .background(AppColors.divider, RoundedCornerShape(2.dp))
            )
        }
        // The title and the close icon are overlaid in one Box and placed by alignment at its
        // start and end, not laid out side by side.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.patch_edit),
                modifier = Modifier.align(Alignment.CenterStart)
                    .padding(start = Dimens.horizontalPadding, top = Dimens.verticalPadding, bottom = Dimens.verticalPadding),
                color = Color.Black,
                style = TextStyles.title,
            )
            // Tapping the icon only calls onClose, so hiding the sheet is left to the caller's
            // lambda.
            Image(
                painter = painterResource(R.drawable.ic_action_bar_close),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = Dimens.horizontalPadding).clickable { onClose() },
            )
        }
        Divider(color = AppColors.divider, thickness = Dimens.dividerThickness)
        LazyColumn {
            // Rows are built lazily by index, 0 to 3 here, and every row gets the same
            // onItemClick.
            items(items.size) { index -> LazyMenuItemRow(index, items, onItemClick) }
        }
    }
}

/** The batch-edit sheet's close: hides the sheet in [scope]. */
@OptIn(ExperimentalMaterialApi::class)
internal class BatchEditCloseLauncher(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    /**
     * hide is a suspending, animated call, so it must run in a coroutine. invoke returns at once
     * and the sheet closes afterwards. If scope is cancelled first, the sheet stays open.
     */
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
