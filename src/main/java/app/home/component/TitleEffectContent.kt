/*
 * Shows the model's title and reports index, type and page through onDownloadDone once per
 * distinct title.
 */
package app.home.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.home.QuickEntryItemVasUiState

@Composable
fun TitleEffectContent(model: QuickEntryItemVasUiState, onDownloadDone: (Int, Int, Int) -> Unit, index: Int, type: Int, page: Int) {
    Text(text = model.title)
    // Runs on first composition and again only when the title changes.
    LaunchedEffect(
        key1 = model.title
    ) {
        TripleIntInvokeSuspend(onDownloadDone, index, type, page).invokeSuspend()
    }
}
