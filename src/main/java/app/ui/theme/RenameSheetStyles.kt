/*
 * Top-level values that Compose code reads for the sheet's look. Most colours alias ColorPalette
 * entries and follow it; borderColor is the one fixed literal.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Colours, shapes and text styles of the rename-group sheet, from this package's palette.
val accentColor = ColorPalette.background
/**
 * The 0xFF top byte makes this colour fully opaque.
 */
val borderColor = Color(0xFFD9D9D9)
val dividerColor = ColorPalette.overlay
/**
 * dp and sp sizes scale with screen density, and sp also follows the user's font scale.
 */
val cardShape = RoundedCornerShape(8.dp)
val actionTextStyle = TextStyle(fontSize = 16.sp, color = ColorPalette.onSurface)
val titleTextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, color = ColorPalette.black)
val labelTextStyle = TextStyle(fontSize = 12.sp, color = ColorPalette.surface)
val inputTextStyle = TextStyle(fontSize = 16.sp, color = ColorPalette.black)
