/*
 * Shows a banner's title centered and, from a launched effect, reports the tab and position of the
 * banner that was shown.
 */
package app.home.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import app.home.QuickEntryUiState
import kotlinx.coroutines.CoroutineScope

private class SectionRow(
    private val item: QuickEntryUiState,
    private val onChange: Function2<Int, Int, Unit>,
    private val from: Int,
    private val to: Int
) {

    @Composable
    operator fun invoke() {
        // Throws ClassCastException unless item is a Banner; BannerContent only passes a Banner,
        // so the cast holds on that path.
        val banner = (item as QuickEntryUiState.Banner).banner
        Text(banner.title, textAlign = TextAlign.Center)
        val localOnChange: suspend CoroutineScope.() -> Unit = remember(onChange, from, to) {
            {
                onChange(from, to)
            }
        }
        // Keyed only on the title, so onChange runs when the row is first composed and again
        // whenever the title changes, not on every recomposition.
        LaunchedEffect(banner.title, localOnChange)
    }
}

/**
 * The banner's title, which reports the banner shown (onBannerSelect with its tab and position).
 */
@Composable
internal fun BannerContent(
    content: QuickEntryUiState.Banner,
    onBannerSelect: (Int, Int) -> Unit,
    tabIndex: Int,
    contentIndex: Int,
) {
    SectionRow(content, onBannerSelect, tabIndex, contentIndex)()
}
