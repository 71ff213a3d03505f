/*
 * Shows a screen where the user picks how many items may be chosen: exactly one, or any number.
 * The screen edits a local copy of the incoming SelectionData and hands it to onSelectionChanged
 * only when OK is tapped. The back arrow calls onBack without passing the edits on. The two radio
 * rows each rewrite the local copy's minimum and maximum and switch the selected mode. A
 * LaunchedEffect re-seeds every local state from defaultSelectionData whenever the caller passes a
 * new value.
 */
package app.fenromex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.valrerio.otter_merchant.R
import menu3.SelectionData
import menu3.SelectionMode
import app.theme.ColorPalette
import dimens.Dimens as Dimensions
import app.theme.TextStyles
import app.theme2.Colors

@Composable
internal fun FenroMexItemCountView(
    defaultSelectionData: SelectionData,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onSelectionChanged: (SelectionData) -> Unit = {}
) {
    // A working copy kept across recompositions; the radio buttons replace it with edited copies,
    // and the caller sees it only through the OK button.
    var selectionData by remember { mutableStateOf(defaultSelectionData) }

    // Decimal text of the starting counts, so a minimum of 3 becomes "3"; the LaunchedEffect below
    // resets it along with the other state.
    var countSliderMinSelectedText by remember {
        mutableStateOf(
            "${defaultSelectionData.minimumNumberOfChoices}"
        )
    }
    var countSliderMaxSelectedText by remember {
        mutableStateOf(
            "${defaultSelectionData.maximumNumberOfChoices}"
        )
    }

    // A maximum of exactly 1 means ONLY_ONE; any other maximum, such as 0 or 5, means ANY_NUMBER.
    var selectionMode by remember {
        mutableStateOf(
            if (selectionData.maximumNumberOfChoices == 1)
                SelectionMode.ONLY_ONE else SelectionMode.ANY_NUMBER
        )
    }

    // remember has no key, so the states above keep their first values when a new
    // defaultSelectionData arrives; this effect overwrites them and drops unsaved edits. It also
    // runs once after the first composition, setting the same values again.
    LaunchedEffect(defaultSelectionData) {
        selectionData = defaultSelectionData
        countSliderMinSelectedText = "${defaultSelectionData.minimumNumberOfChoices}"
        countSliderMaxSelectedText = "${defaultSelectionData.maximumNumberOfChoices}"
        selectionMode = if (defaultSelectionData.maximumNumberOfChoices == 1)
            SelectionMode.ONLY_ONE else SelectionMode.ANY_NUMBER
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.background)
            .padding(bottom = Colors.bottomPadding)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Colors.horizontalPadding, end = Colors.horizontalPadding)
        ) {
            // The back arrow leaves without calling onSelectionChanged.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { onBack() }
            )

            Text(
                text = stringResource(id = R.string.modifier_group_item_count_select_title),
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = TextStyles.titleMedium
            )

            // Reports the working copy as it stands after any radio edits.
            TextButton(
                onClick = { onSelectionChanged(selectionData) },
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Text(
                    text = stringResource(android.R.string.ok),
                    style = TextStyles.labelMedium
                )
            }
        }

        Divider(color = ColorPalette.divider, thickness = Dimensions.dividerThickness)

        Row(modifier = Modifier.padding(horizontal = Colors.horizontalPadding)) {
            Text(
                text = stringResource(R.string.modifier_group_item_count_only_one),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                style = TextStyles.bodyMedium,
            )
            // Sets the maximum to 1 and caps the minimum at 1: a minimum of 3 becomes 1, while 0
            // or 1 stays as it is.
            RadioButton(
                selected = selectionMode == SelectionMode.ONLY_ONE,
                onClick = {
                    selectionMode = SelectionMode.ONLY_ONE
                    selectionData = selectionData.copy(
                        minimumNumberOfChoices = if (selectionData.minimumNumberOfChoices > 1)
                            1 else selectionData.minimumNumberOfChoices,
                        maximumNumberOfChoices = 1
                    )
                },
                colors = ColorPalette.radioButtonColors()
            )
        }

        Row(modifier = Modifier.padding(horizontal = Colors.horizontalPadding)) {
            Text(
                text = stringResource(R.string.modifier_group_item_count_any_number),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                style = TextStyles.bodyMedium
            )
            // Sets both counts to 0. Because the maximum is then not 1, deriving the mode from
            // this data again gives ANY_NUMBER.
            RadioButton(
                selected = selectionMode == SelectionMode.ANY_NUMBER,
                onClick = {
                    selectionMode = SelectionMode.ANY_NUMBER
                    selectionData = selectionData.copy(
                        minimumNumberOfChoices = 0,
                        maximumNumberOfChoices = 0
                    )
                },
                colors = ColorPalette.radioButtonColors()
            )
        }
    }
}
