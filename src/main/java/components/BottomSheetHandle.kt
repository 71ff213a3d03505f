/*
 * Draws a small, rounded, translucent black bar centred inside a box that the caller's modifier
 * sizes and places.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The drag handle drawn at the top of a bottom sheet. */
@Composable
fun BottomSheetHandle(modifier: Modifier = Modifier) {
    // Centring keeps the bar in the middle when the caller widens the box.
    Box(modifier, contentAlignment = Alignment.Center) {
        // Padding comes before size, so the 4 dp bar takes 20 dp of height; a 2 dp radius rounds
        // its ends fully.
        Box(
            Modifier.padding(vertical = 8.dp).size(width = 32.dp, height = 4.dp)
                .background(Color(0x1F000000), RoundedCornerShape(2.dp))
        )
    }
}
