/*
 * Draws a filled button with a centred white label taken from a string resource. Its enabled and
 * disabled backgrounds default to the palette's primary_container colours. Unlike ActionButton it
 * has no border, and the label stays white in both states, so only the background shows that the
 * button is disabled.
 */
package app.drilldown

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme2.Colors

/**
 * Passing a custom colors value replaces both background colours at once, and the label is still
 * white.
 */
@Composable
fun BannerButton(
    onClick: () -> Unit,
    @StringRes labelRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = ColorPalette.primary_container,
        disabledBackgroundColor = ColorPalette.primary_container_disabled)

){
    // Corner rounding reuses Colors.b, the same value used for the label's vertical padding below.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(Colors.b),
        enabled = enabled,
        colors = colors
    ) {

        Text(
            modifier = Modifier.padding(top = Colors.b, bottom = Colors.b).align(Alignment.Bottom),
            text = stringResource(id = labelRes),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = TextStyles.text_18
        )
    }
}
