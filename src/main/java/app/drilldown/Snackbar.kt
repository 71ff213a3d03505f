/*
 * Draws one snackbar row from the SnackbarData it is given: an alert icon, the message in white,
 * and a close icon that dismisses the snackbar.
 */
package app.drilldown

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.valrerio.otter_merchant.R
import theme.Grid

@Composable
fun Snackbar(
    snackbarData: SnackbarData,
) {
    // Padding comes before background, so Grid.x4 is an outer margin around the rounded red box,
    // not inner spacing. The first clickable is disabled and has no indication, so it reacts to no
    // taps and shows no ripple.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = remember {
                    // Remembered so the same interaction source is kept across recompositions.
                    MutableInteractionSource()
                },
                indication = null,
                enabled = false,
                onClick = {},
            )
            .fillMaxWidth()
            .padding(Grid.x4)
            .background(
                color = colorResource(R.color.interactiveDestructiveHoverColor),
                shape = RoundedCornerShape(Grid.cornerRadius),
            ),
    ) {
        Image(
            modifier = Modifier
                .padding(
                    start = Grid.x4,
                )
                .align(alignment = Alignment.CenterVertically),
            painter = painterResource(R.drawable.csds_ic_alert_snackbar),
            contentDescription = ""
        )
        // Weight 1f gives the text all the width left after both icons, so a long message wraps
        // rather than pushing the close icon off the row. Its Grid.v2 vertical padding sets the
        // row's height.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = Grid.x4,
                    top = Grid.v2,
                    end = Grid.x4,
                    bottom = Grid.v2,
                ),
            text = snackbarData.message,
            color = Color.White,
        )
        // Clickable comes after padding, so only the icon's own bounds respond to taps, not its
        // Grid.x4 side padding. dismiss() ends the pending showSnackbar call with a Dismissed
        // result.
        Image(
            modifier = Modifier
                .padding(
                    start = Grid.x4,
                    end = Grid.x4,
                )
                .align(alignment = Alignment.CenterVertically)
                .wrapContentSize()
                .clickable(
                    onClick = { snackbarData.dismiss() },
                ),
            painter = painterResource(R.drawable.csds_ic_close_snackbar),
            contentDescription = ""
        )
    }
}
