package app.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.ImageCardUiState
import coil.compose.AsyncImage
import w0.k1_2

@Composable
internal fun StateButton(
    state: ImageCardUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onVisible: (() -> Unit)? = null,
) {
    // This fires even when there is no image URL, so it reports visibility for a card that draws
    // nothing.
    if (onVisible != null) {
        VisibilityEffect { onVisible() }
    }
    // With a null URL nothing is drawn at all, so onClick cannot fire.
    state.backgroundImageUrl?.let { url ->
        i9.b_2.i(onClick, modifier) {
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = k1_2.f(Modifier),
                contentScale = androidx.compose.ui.layout.ContentScale.a_2.d,
            )
        }
    }
}
