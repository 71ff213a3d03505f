/*
 * Chooses between a delete confirmation and a refusal notice for a batch of categories. It removes
 * nothing itself: the caller owns the list and responds through onDelete or onDismiss, depending
 * on which button is pressed.
 */
package category.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.drilldown.AlertDialog
import app.theme.ColorPalette
import com.valrerio.otter_merchant.R
import menu3.Category

@Composable
fun CategoryDeleteDialog(
    toDeleteCategories: List<Category>,
    isCancelable: Boolean,
    onDelete: (List<Category>) -> Unit,
    onDismiss: () -> Unit,
) {
    // Categories that still hold menu items cannot be removed
    val showError = toDeleteCategories.any { it.menuItems.isNotEmpty() }
    // One non-empty category blocks the whole batch. With three selected and one holding items,
    // only the notice shows, and onDelete cannot be reached.
    if (showError) {
        // Both buttons only dismiss, because there is nothing to confirm.
        AlertDialog(
            title = stringResource(R.string.alert_dialog_title_could_not_remove_category),
            body = stringResource(R.string.alert_dialog_message_could_not_remove_category),
            negativeButton = stringResource(R.string.button_cancel),
            positiveButton = stringResource(R.string.button_get_it),
            onPositiveClick = onDismiss,
            onNegativeClick = onDismiss,
            canDismiss = isCancelable,
            positiveButtonColor = ColorPalette.primary,
        )
    } else {
        // The count fills the title's format argument, so selecting 2 passes 2. An empty list also
        // lands here, with 0.
        AlertDialog(
            title =
                stringResource(
                    R.string.alert_dialog_title_remove_category,
                    toDeleteCategories.size,
                ),
            body = "",
            negativeButton = stringResource(R.string.button_cancel),
            positiveButton = stringResource(R.string.button_delete),
            onPositiveClick = { onDelete(toDeleteCategories) },
            onNegativeClick = onDismiss,
            canDismiss = isCancelable,
        )
    }
}
