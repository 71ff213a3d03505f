/*
 * Renders a fixed string centred with horizontal padding, using a theme text style copied with its
 * line height replaced.
 */
package app.home.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal class StyledText(
    private val text: String,
) {

    @Composable
    operator fun invoke() {
        // Only the line height differs from the theme style; font and size stay as given.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 6.dp),
            textAlign = TextAlign.Center,
            style = f1.h8_2.a_11.current.j.copy(lineHeight = vt.a_2.u(20)),
        )
    }
}
