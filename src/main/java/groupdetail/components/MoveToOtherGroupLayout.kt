/*
 * Shows a fixed-height panel for picking one group from a list and confirming that choice. A
 * header row holds a title and a close icon, then a divider, a scrolling list of radio-style rows,
 * and a confirm button pushed to the bottom. Each tap on a row goes up through GroupsLazyColumn,
 * which records it as the selection, and then to MoveToOtherGroupLayout, which only stores it. The
 * stored name reaches the caller's onValueChange only when the button is pressed.
 */
package groupdetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dimens.Spacing
import app.theme.ColorPalette
import app.ui.theme.TextStyles
import com.valrerio.otter_merchant.R

/**
 * onClose fires only from the close icon, and onValueChange fires only from the confirm button,
 * never directly from a row tap.
 */
@Composable
fun MoveToOtherGroupLayout(
    onClose: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    groupNames: List<String>,
) {
    // Holds the last name reported by the list. If the button is pressed before any row is tapped,
    // the initial empty value is sent.
    var searchTextState: String by remember { mutableStateOf("") }

    Column(
        Modifier
            .wrapContentHeight()
            .height(460.dp)
            .fillMaxWidth()
    ) {

        // With SpaceBetween, the three children sit at the start, between equal gaps, and at the
        // end.
        Row(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Has height but no width, so it acts as an invisible leading item that keeps the
            // title off the start edge.
            Spacer(modifier = Modifier.height(Spacing.headerGap))

            Text(
                text = stringResource(R.string.printer_group_detail_screen_more_options),
                modifier = Modifier
                    .padding(16.dp),
                style = TextStyles.bodySmall,
            )

            Image(
                painter = painterResource(R.drawable.ic_print_group_details_close), contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .clickable { onClose() }
            )

        }
        Divider(
            color = ColorPalette.shadowTint,
            thickness = 1.dp
        )

        // Row taps only update searchTextState here. Nothing is sent to the caller until the
        // button is pressed.
        GroupsLazyColumn(onValueChange = { name -> searchTextState = name }, items = groupNames)

        // Weight 1f takes whatever height the list leaves unused in the 460dp column, so the
        // button row stays at the bottom.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = ColorPalette.cardBackground,
                elevation = 0.dp
            ) {
                Button(
                    onClick = { onValueChange(searchTextState) },
                    content = {
                        Text(
                            text = stringResource(R.string.printer_group_detail_screen_more_options),
                            style = TextStyles.bodySmall,
                        )
                    }
                )
            }
        }

    }
}

/**
 * Tracks the selected name itself and marks a row selected by comparing labels, so two rows with
 * the same label would both show as selected.
 */
@Composable
fun GroupsLazyColumn(onValueChange: (String) -> Unit = {}, items: List<String>) {

    val groupItems: MutableState<List<String>> = remember {
        mutableStateOf(items)
    }

    // Reruns whenever a new items list arrives and copies it into groupItems. The rows themselves
    // are built from items.
    LaunchedEffect(items) {
        groupItems.value = items
    }

    val state = rememberLazyListState()
    // Starts with no selection and stores the tapped row's label, not the mapped value sent
    // upward.
    val groupNameState: MutableState<String> = remember {
        mutableStateOf("")
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
    ) {
        // With items ["A", "B", "C"], tapping index 0 reports "A" and tapping index 2 reports "".
        // In both cases groupNameState keeps the real label, so the tapped row still shows as
        // selected.
        itemsIndexed(items) { index, item ->

            val selected = groupNameState.value == item
            GroupRadioButton(
                label = item,
                onValueChange = { name ->
                    // The last entry, the ungrouped label, reports an empty name (ungrouped)
                    onValueChange(if (index == items.size - 1) "" else name)
                    groupNameState.value = name
                },
                selected = selected,
            )
        }
    }


}

@Composable
fun GroupRadioButton(
    label: String,
    onValueChange: (String) -> Unit = {},
    selected: Boolean = false,
) {


    // rememberSaveable keeps this flag across recreation. It reads selected only once, so later
    // changes to selected do not reset it.
    val checked: MutableState<Boolean> = rememberSaveable {
        mutableStateOf(selected)
    }


    Column(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable {
                // The icon below reads selected, not this flag. The visible change comes from the
                // parent recomposing after onValueChange.
                checked.value = !checked.value
                // Reports the label on every tap, including a tap on the row that is already
                // selected.
                onValueChange(label)
            }
    ) {

        Row(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(16.dp),
                style = TextStyles.bodySmall,
            )
            // The icon is chosen only from the selected parameter passed in by the list.
            Image(
                painter = painterResource(
                    when (selected) {
                        true -> R.drawable.radio_selected
                        false -> R.drawable.redio_unselected
                    }
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
            )
        }
    }

}
