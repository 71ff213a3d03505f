/*
 * Draws a top app bar with a cancel text button on the left and the picker title string in the
 * middle. The row spreads its three children with SpaceBetween, and the caller decides what cancel
 * does.
 */
package app.itempicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.Dimens
import app.theme.ColorPalette
import app.theme.TextStyles
import com.valrerio.otter_merchant.R

@Composable
fun CancelTopAppBarSection(onCancelClick: () -> Unit) {
    TopAppBar(backgroundColor = MaterialTheme.colors.surface) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button gets a fixed width instead of wrapping its label, and the trailing Spacer
            // uses the same width. Changing only one of them moves the title off center.
            TextButton(
                onClick = onCancelClick,
                modifier = Modifier.width(Dimens.topBarSideWidth)
            ) {
                // Uses the platform's built-in cancel string, so no app resource is needed.
                Text(stringResource(android.R.string.cancel))
            }
            Text(
                text = stringResource(R.string.print_section_group_picker_title),
                style = TextStyles.bodySmall.copy(
                    color = ColorPalette.scrim
                )
            )
            // Balances the cancel button so the title stays centered
            Spacer(modifier = Modifier.width(Dimens.topBarSideWidth))
        }
    }
}
