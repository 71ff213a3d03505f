package palette

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Content color on the theme's surface, as a Material Surface provides it by default. */
@Composable
fun defaultContentColor(): Color = MaterialTheme.colors.onSurface
