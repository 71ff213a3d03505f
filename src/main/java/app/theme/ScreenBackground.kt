package app.theme

import androidx.compose.ui.graphics.Color

/** Background behind the notification centre's message list: the light grey its cards sit on. */
val ScreenBackground = Color(0xFFF5F5F5)
