/*
 * Draws a screen for choosing products from a searchable list and confirming a move into a named
 * group. Everything it shows comes from one AddToGroupUiState, and every user interaction goes
 * back out as an AddToGroupAction through the single `on` callback. The screen keeps no state of
 * its own. sectionScreen is the public entry point: it builds the scaffold, list, select-all row
 * and add button from private helpers. It shows confirmMoveDialog on top only while the state's
 * showConfirmMoveDialog flag is true, so whoever produces the state decides when the dialog opens
 * and closes.
 */
package app.printsection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.addtogroup.AddToGroupAction
import app.addtogroup.AddToGroupUiState
import app.addtogroup.AddToGroupProductUiState
import app.dravarex.ImageCheckbox
import app.dravarex.ProductNameField
import app.dravarex.SearchField
import app.dravarex.SelectAllSection
import app.dravarex.TopAppBarWithClose
import app.drilldown.ActionButton
import app.drilldown.BannerButton
import app.theme.Colors
import app.theme.TextStyles
import app.dimens.Dimensions
import com.valrerio.otter_merchant.R

/**
 * A stateless holder with no fields; each function works only from the arguments it receives and
 * the resources it reads.
 */
object PrintSectionComposables {

    /**
     * Scaffold passes its inner padding into the Column so the search field and list start below
     * the top bar instead of underneath it.
     */
    @Composable
    fun sectionScreen(
        state: AddToGroupUiState,
        on: (AddToGroupAction) -> Unit,
    ) {
        // Search field, list of products with a checkbox, select-all row
        // and a button to add the selected products
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                sectionTopBar(
                    onNavigateUp = { on(AddToGroupAction.ClearSearchAction) },
                )
            },
            content = { padding ->
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding),
                ) {
                    // The field is fully controlled: it shows state.searchInput and only reports
                    // each edit, so typed text appears only after the state is rebuilt with the
                    // new value.
                    SearchField(
                        value = state.searchInput,
                        onValueChange = { value ->
                            on.invoke(AddToGroupAction.SearchValueChange(value))
                        },
                    )

                    // weight(1f) gives the list only the height left after the search field,
                    // select-all row and button are measured. This keeps those rows on screen
                    // below a long list.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        verticalArrangement = Arrangement.spacedBy(Dimensions.contentSpacing),
                    ) {
                        // The action carries the row's position in state.products rather than an
                        // identifier, so the receiver has to resolve it against the same product
                        // list that was drawn.
                        itemsIndexed(state.products) { index, item ->
                            sectionRow(
                                item = item,
                                onCheckedChange = {
                                    on.invoke(
                                        AddToGroupAction.ProductCheckedChange(
                                            index = index,
                                            isChecked = it,
                                        )
                                    )
                                },
                            )
                        }
                    }

                    // Computed once per composition and reused both as the displayed count and to
                    // pick the tri-state checkbox value.
                    val selectedCount = state.countCheckedProducts()

                    SelectAllSection(
                        count = selectedCount,
                        allChecked =
                            if (selectedCount == state.products.size) {
                                ToggleableState.On
                            } else if (selectedCount == 0) {
                                ToggleableState.Off
                            } else {
                                ToggleableState.Indeterminate
                            },
                        onClickCheckAll = {
                            on.invoke(AddToGroupAction.BackAction)
                        }
                    )

                    addButton {
                        on.invoke(AddToGroupAction.ConfirmMoveAction)
                    }
                }
            }
        )

        // Dialog to confirm moving the selected products
        if (state.showConfirmMoveDialog) {
            // The dialog is declared after the Scaffold, so it is layered over the screen. Its
            // count comes from countCheckedGroupedProducts, a separate value from the
            // selectedCount shown in the select-all row.
            confirmMoveDialog(
                count = state.countCheckedGroupedProducts(),
                groupName = state.groupName,
                onCancel = {
                    on.invoke(AddToGroupAction.GroupActionSubtype.GroupActionCancel)
                },
                onConfirm = {
                    on.invoke(AddToGroupAction.GroupActionSubtype.GroupActionConfirm)
                },
                onMove = {
                    on.invoke(AddToGroupAction.GroupActionSubtype.GroupActionDismiss)
                },
            )
        }
    }

    /**
     * Builds a confirmation dialog from a pluralised message and two buttons, forwarding each user
     * choice to one of the three callbacks.
     */
    @Composable
    private fun confirmMoveDialog(
        count: Int,
        groupName: String,
        onCancel: () -> Unit,
        onConfirm: () -> Unit,
        onMove: () -> Unit
    ) {
        // onDismissRequest is wired to onCancel, so tapping outside the dialog or pressing back
        // reports the same action as onCancel.
        AlertDialog(
            onDismissRequest = onCancel,
            buttons = {
                Row(
                    modifier = Modifier
                        .padding(horizontal = Dimensions.contentPadding, vertical = Dimensions.contentSpacing),
                    horizontalArrangement = Arrangement.spacedBy(Dimensions.contentSpacing),
                ) {
                    // Both buttons use weight(1f), so they split the row width equally. The
                    // disabled colours match the enabled ones, so the outlined button looks the
                    // same in either state.
                    ActionButton(
                        onClick = onConfirm,
                        labelRes = R.string.print_section_cancel,
                        modifier = Modifier
                            .weight(1f),
                        textColor = Colors.buttonContent,
                        disabledTextColor = Colors.buttonContent,
                        borderColor = Colors.buttonBackground,
                        disabledBorderColor = Colors.buttonBackground,
                    )
                    BannerButton (
                        onClick = onMove,
                        labelRes = R.string.print_section_move,
                        modifier = Modifier
                            .weight(1f),
                    )
                }
            },
            title = {
                Text(text = stringResource(R.string.print_section_confirm_move_dialog_title))
            },
            text = {
                Text(
                    text = pluralStringResource(
                        R.plurals.print_section_confirm_move_dialog_content,
                        count,
                        count,
                        groupName,
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    color = Colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = TextStyles.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )
            },
        )
    }

    /**
     * A full-width button placed at the bottom of the Column, below the list and the select-all
     * row.
     */
    @Composable
    private fun addButton(onAdd: () -> Unit) {
        BannerButton (
            onClick = onAdd,
            labelRes = R.string.print_section_add,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.contentSpacing, vertical = Dimensions.contentPadding),
        )
    }

    /**
     * The checkbox holds no state of its own: it shows item.isChecked and reports taps through
     * onCheckedChange, and item.name is its label.
     */
    @Composable
    private fun sectionRow(item: AddToGroupProductUiState, onCheckedChange: (Boolean) -> Unit) {
        ImageCheckbox(
            checked = item.isChecked,
            onCheckedChange = onCheckedChange,
            imageUrl = item.imageUrl
        ) { Text(item.name) }
    }

    /**
     * The close icon's click is passed straight through as onNavigateUp, and the title text comes
     * from resources.
     */
    @Composable
    private fun sectionTopBar(onNavigateUp: () -> Unit) {
        TopAppBarWithClose(
            onCloseClick = onNavigateUp,
            title = {
                Text(text = stringResource(R.string.print_section_title))
            },
        )
    }
}
