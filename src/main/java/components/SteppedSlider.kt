package components

import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import kotlin.math.roundToInt

/**
 * A slider over the whole positions 0..[steps], as the template variable sheet calls it: Material's
 * Slider stopping at each position, reporting the position as an Int.
 */
@Composable
fun SteppedSlider(
    value: Int,
    onValueChange: (Int) -> Unit,
    steps: Int,
) = Slider(
    value = value.toFloat(),
    onValueChange = { onValueChange(it.roundToInt()) },
    valueRange = 0f..steps.toFloat(),
    steps = (steps - 1).coerceAtLeast(0),
)
