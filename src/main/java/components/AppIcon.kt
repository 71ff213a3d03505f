package components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** The app's icon: a Material icon drawn from a painter, decorative unless given a description. */
@Composable
fun AppIcon(painter: Painter, tint: Color, contentDescription: String? = null, modifier: Modifier = Modifier) =
    Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)
