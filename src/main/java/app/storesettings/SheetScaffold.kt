/*
 * Wraps Material Scaffold, passing header as its top bar and handing content the padding Scaffold
 * reserves around its bars.
 */
package app.storesettings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * If no selection is passed, a new ScaffoldState is remembered here. Its drawer and snackbar state
 * then last only as long as this call site stays in composition.
 */
@Composable
fun SheetScaffold(
    modifier: Modifier = Modifier,
    selection: ScaffoldState = rememberScaffoldState(),
    header: @Composable () -> Unit = { SheetSingletons.placeholderContent.invoke(currentComposer, 0) },
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = modifier,
        scaffoldState = selection,
        topBar = header,
        content = content,
    )
}
