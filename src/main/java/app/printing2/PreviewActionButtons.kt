/*
 * Passes the select and edit callbacks, followed by the save mode's label and hint texts, on to
 * showDualButtons.
 */
package app.printing2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.template.state.TemplateSaveMode
import app.ui.dialog.showDualButtons as HorizontalButtons

@Composable
fun ModeButtons(
    mode: TemplateSaveMode,
    onEditClick: () -> Unit,
    onSelectClick: () -> Unit
) {

    // The arguments are positional, so onSelectClick must come before onEditClick; swapping them
    // swaps the actions.
    HorizontalButtons(
        onSelectClick,
        onEditClick,
        {
            Text(stringResource(mode.labelRes))
        },
        {
            Text(stringResource(mode.hintRes))
        })


}
