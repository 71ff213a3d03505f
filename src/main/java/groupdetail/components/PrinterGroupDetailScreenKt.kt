/*
 * Draws a stateless options panel for a printer group: a header row with a title and a close icon,
 * then three tappable option rows separated by dividers. The screen holds no state and makes no
 * decisions. Each tap is passed to one of four caller-supplied callbacks.
 */
package groupdetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.ui.theme.TextStyles
import com.valrerio.otter_merchant.R

/**
 * Every callback defaults to an empty lambda, so callers pass only the actions they handle; an
 * omitted action makes its row tappable but do nothing.
 */
@Composable
fun PrinterGroupDetailScreen(
    onCloseClick: () -> Unit = {},
    onGroupMultiSelectionClick: () -> Unit = {},
    onRenameGroupClick: () -> Unit = {},
    onDeleteGroupClick: () -> Unit = {},
) {
    // With wrap-content height the column is exactly as tall as its fixed-height children: 58dp
    // header + 3 × 64dp rows + 3 × 1dp dividers = 253dp.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // SpaceBetween pushes the title to the start and the icon to the end. Unlike the option
        // rows, this row has no click handler of its own, so only the icon closes the panel.
        Row(
            modifier = Modifier
                .height(58.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.printer_group_detail_screen_more_options),
                Modifier.padding(16.dp),
                style = TextStyles.bodyMedium,
            )

            // Padding comes before clickable in the modifier chain, so the 16dp margin around the
            // icon is not part of the touch target; only the icon's own bounds respond.
            Image(
                painterResource(R.drawable.ic_print_group_details_close),
                "",
                Modifier
                    .padding(16.dp)
                    .clickable(onClick = onCloseClick),
            )
        }

        Divider(color = ColorPalette.shadowTint, thickness = 1.dp)

        // Here clickable covers the whole 64dp row, text and arrow alike. The arrow image has no
        // handler of its own and only signals that the row leads somewhere.
        Row(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
                .clickable(onClick = onGroupMultiSelectionClick),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The option rows use captionText, while the header title uses bodyMedium, so the
            // title reads differently from the choices.
            Text(
                stringResource(R.string.printer_group_detail_screen_group_multi_selection),
                Modifier.padding(16.dp),
                style = TextStyles.captionText,
            )

            Image(
                painterResource(R.drawable.ic_print_group_details_right_arrow),
                "",
                Modifier.padding(16.dp),
            )
        }

        Divider(color = ColorPalette.shadowTint, thickness = 1.dp)

        Row(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
                .clickable(onClick = onRenameGroupClick),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.printer_group_detail_screen_group_rename_group),
                Modifier.padding(16.dp),
                style = TextStyles.captionText,
            )

            Image(
                painterResource(R.drawable.ic_print_group_details_right_arrow),
                "",
                Modifier.padding(16.dp),
            )
        }

        Divider(color = ColorPalette.shadowTint, thickness = 1.dp)

        // Uses the same layout as the two rows above; only its callback and label colour differ.
        Row(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
                .clickable(onClick = onDeleteGroupClick),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The explicit colour overrides any colour from captionText, so this row's label
            // stands apart from the other two options.
            Text(
                stringResource(R.string.printer_group_detail_screen_group_delete_group),
                Modifier.padding(16.dp),
                style = TextStyles.captionText,
                color = Color(0xFFE06E4D)
            )

            Image(
                painterResource(R.drawable.ic_print_group_details_right_arrow),
                "",
                Modifier.padding(16.dp),
            )
        }
    }
}
