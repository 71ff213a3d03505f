package app.widgets

import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Radio button colours for the selected, unselected and disabled states (Material's RadioButtonDefaults). */
@Composable
fun radioButtonColors(selectedColor: Color, unselectedColor: Color, disabledColor: Color): RadioButtonColors =
    RadioButtonDefaults.colors(selectedColor = selectedColor, unselectedColor = unselectedColor, disabledColor = disabledColor)
