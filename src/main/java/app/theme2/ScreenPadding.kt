package app.theme2

import androidx.compose.ui.unit.dp

/** Paddings of the printer pairing status screens. */
val ScreenHorizontalPadding = 16.dp
val ScreenVerticalPadding = 24.dp
val TitleBottomPadding = 16.dp
