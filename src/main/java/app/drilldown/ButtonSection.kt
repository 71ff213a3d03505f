/*
 * Stacks a thin divider above a full-width BannerButton to form an action strip under a dividing
 * line.
 */
package app.drilldown

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorPalette
import app.theme2.Colors

@Composable
fun ButtonSection(
    @StringRes labelRes: Int,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
){
    // The caller's modifier applies only to this column, and fillMaxWidth is always appended to
    // it.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Divider(
            color = ColorPalette.shadow_tint,
            thickness = Colors.a)

        // A fresh Modifier is used, so caller padding never reaches the button. The top gets
        // Colors.c and the other sides get Colors.e.
        BannerButton(
            onClick = onClicked,
            labelRes = labelRes,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Colors.e, top = Colors.c, end = Colors.e, bottom = Colors.e)
        )
    }
}
