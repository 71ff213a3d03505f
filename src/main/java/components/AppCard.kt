/*
 * Wraps Material's Card for the app's cards: callers must give the shape and elevation, while the
 * modifier and border are optional.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The app's card: Material's Card on a white background. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    shape: Shape,
    border: BorderStroke? = null,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    // Every argument passes through unchanged, so the colors stay at Card's defaults.
    Card(modifier = modifier, shape = shape, border = border, elevation = elevation, content = content)
}
