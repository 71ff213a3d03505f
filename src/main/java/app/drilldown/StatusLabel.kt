package app.drilldown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme.TextStyles
import app.theme2.Colors

/**
 * A small tag (a menu item's "off shelf") drawn in its shape and background colour.
 */
@Composable
fun StatusLabel(text: String, modifier: Modifier, shape: Shape, backgroundColor: Color, textColor: Color) {
    Text(
        text = text,
        modifier = modifier.background(backgroundColor, shape).padding(horizontal = Colors.tinySpacing),
        color = textColor,
        style = TextStyles.caption,
    )
}
