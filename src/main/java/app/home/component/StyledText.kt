/*
 * Draws a held string as centered, horizontally padded Material body text when the instance is
 * called like a composable.
 */
package app.home.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class StyledText(
    private val text: String,
) {

    @Composable
    operator fun invoke() {
        // Must be called inside a composition, since it reads MaterialTheme; body2 keeps all its
        // settings except a 20sp line height.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 6.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2.copy(lineHeight = 20.sp),
        )
    }
}
