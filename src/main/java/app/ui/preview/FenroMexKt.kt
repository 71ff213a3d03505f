/*
 * Draws one modifier group as a card. The card shows the group's name with a badge when a minimum
 * selection is set, the description when it is not blank, an edit icon when editable, one row per
 * option and a closing text button. Taps go to caller-supplied callbacks through small callable
 * wrapper classes. Two saveable states, shared with EditModifierItemAction, drive a
 * remove-confirmation dialog. An option's edit action stores that option's id and opens the
 * dialog. Confirming closes the dialog and passes the stored id to onNameChange, while cancelling
 * only closes it.
 */
package app.ui.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import design.Colors
import design.Dimens
import dialog.RemoveItemDialog
import app.fenromex.FenroMexModifierItemUiModel
import app.fenromex.FenroMexUiModel
import fenromex.SoldOutItem
import theme.Palette
import theme.Shapes
import app.theme.TextStyles

/**
 * Every callback defaults to a no-op object, so a caller can leave out any handler it does not
 * need.
 */
@Composable
fun FenroMexEditor(
    fenroMex: FenroMexUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = DefaultEmptyAction,
    editable: Boolean = false,
    onEdit: (FenroMexUiModel) -> Unit = DefaultItemAction,
    onNameChange: (String) -> Unit = DefaultStringAction,
    onItemSelect: (FenroMexUiModel, FenroMexModifierItemUiModel) -> Unit = DefaultItemSelectAction
) {
    // rememberSaveable keeps the dialog flag and the chosen option id through recomposition and
    // state restoration, so an open confirmation is still open after, for example, a rotation.
    val showRemoveDialog = rememberSaveable(init = DefaultFalseState)
    val selectedItemName = rememberSaveable(init = DefaultEmptyStateText)

    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(Dimens.contentPadding)) {
            Spacer(Modifier.height(Dimens.topSpacing))
            Box(modifier = Modifier.fillMaxWidth()) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = fenroMex.name, style = TextStyles.typography.h)
                        // Groups with a minimum selection show a "required" badge
                        if (fenroMex.selectionData.minimum > 0) {
                            Spacer(Modifier.width(Dimens.contentPadding))
                            Text(
                                text = stringResource(R.string.modifier_group_required_item),
                                modifier = Modifier
                                    .background(Palette.badgeBackground, Shapes.badge)
                                    .padding(horizontal = Dimens.contentPadding),
                                style = TextStyles.headlineLarge
                            )
                        }
                    }
                    // isNotBlank also hides whitespace-only text, so a description of "  " draws
                    // nothing.
                    if (fenroMex.description.isNotBlank()) {
                        Text(
                            text = fenroMex.description,
                            color = Colors.descriptionText,
                            style = TextStyles.typography.j
                        )
                    }
                }
                // The icon is aligned to the top end of the Box, on top of the name column, and
                // tapping it hands this group to onEdit.
                if (editable) {
                    Icon(
                        modifier = Modifier.align(Alignment.TopEnd).clickable(
                            onClick = ItemClickAction(fenroMex, onEdit),
                        ),
                        painter = painterResource(id = R.drawable.ic_edit),
                        contentDescription = ""
                    )
                }
            }
            Spacer(Modifier.height(Dimens.itemsSpacing))
            // Each option gets its own handlers. The select wrapper is built anew on every
            // composition, while the edit action is rebuilt only when one of its keys changes.
            for (option in f60.v_2.A1(fenroMex.children.values)) {
                // Keyed on both states and the option, so the same action instance is reused until
                // one of these changes.
                val editAction = remember(showRemoveDialog, selectedItemName, option) {
                    EditModifierItemAction(option, showRemoveDialog, selectedItemName)
                }
                SoldOutItem(option.name, option.price, option.onShelf,
                    ItemSelectAction(onItemSelect, fenroMex, option), editAction)
            }
            TextButton(
                onClick = remember(onClick) { InvokeCallbackAction(onClick) },
                content = FenroMexPreviews.textButtonContent
            )
        }
    }
    // The dialog is placed outside the card and is composed only while the flag raised by an edit
    // action is true.
    if (showRemoveDialog.value) {
        RemoveItemDialog(
            stringResource(R.string.alert_dialog_title_remove_modifier_item),
            "",
            stringResource(R.string.button_cancel),
            stringResource(R.string.button_delete),
            { showRemoveDialog.value = false },
            {
                // The flag is cleared before the callback runs, so the dialog closes on the next
                // composition whatever onNameChange does. The value passed is the option id stored
                // by EditModifierItemAction.
                showRemoveDialog.value = false
                onNameChange(selectedItemName.value)
            }, showRemoveDialog.value
        )
    }
}
