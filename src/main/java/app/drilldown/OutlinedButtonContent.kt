/*
 * Builds a row-scoped composable lambda that draws the given title in white text.
 */
package app.drilldown

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private fun getTitle(title: String): @Composable RowScope.() -> Unit = {
    Text(
        text = title,
        color = Color.White,
    )
}
