package app.designsystem

import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import kotlin.math.roundToInt

/**
 * The design system's slider over whole numbers, as the template spacing controls call it:
 * Material's Slider stepping through each value of [valueRange].
 */
@Composable
fun IntSlider(
    value: Int,
    onValueChange: (Int) -> Unit,
    valueRange: ClosedRange<Int>,
    onValueChangeFinished: () -> Unit,
) = Slider(
    value = value.toFloat(),
    onValueChange = { onValueChange(it.roundToInt()) },
    valueRange = valueRange.start.toFloat()..valueRange.endInclusive.toFloat(),
    steps = (valueRange.endInclusive - valueRange.start - 1).coerceAtLeast(0),
    onValueChangeFinished = onValueChangeFinished,
)
