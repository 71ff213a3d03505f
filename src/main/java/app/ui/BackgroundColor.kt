package app.ui

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The modifier the menu sheets paint their surface with: a plain background of [color]. */
fun Modifier.backgroundColor(color: Color): Modifier = background(color)
