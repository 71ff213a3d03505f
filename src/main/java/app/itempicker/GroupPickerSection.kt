package app.itempicker

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ColorPalette
import app.theme.TextStyles

/**
 * Lists group names as cards with radio buttons. Only the card whose index equals selectedIndex is
 * shown selected, so an index outside the list leaves every card unselected.
 */
@Composable
fun GroupPickerSection(
    modifier: Modifier = Modifier,
    groupNames: List<String>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        itemsIndexed(groupNames) { index, name ->
            val isSelected = index == selectedIndex
            // Keyed on the callback and index, so each card keeps the same lambda across
            // recompositions until either one changes.
            val onClickAt = remember(onItemClick, index) {
                {
                    onItemClick.invoke(index)
                }
            }

            SelectableCard(
                selected = isSelected,
                onClick = onClickAt
            ) {
                Text(
                    text = name,
                    style = TextStyles.bodySmall.copy(
                        color = ColorPalette.scrim
                    )
                )
            }
        }
    }
}

/**
 * A Card that can be in a selected or unselected state.
 *
 * Handles clicking and visual changes.
 *
 * @param selected Boolean for if it should appear as "filled" or "unfilled"
 * @param onClick Action to trigger when the card is clicked.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableCard(
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The card and its radio button share onClick, so tapping either one reports the same index.
    Card(onClick = onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick)
            content()
        }
    }
}
