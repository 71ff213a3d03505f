package app.designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sheet.CssScaffold

/**
 * The label template screens' scaffold (app.labeltemplate.LabelTemplateSheet): app.sheet.CssScaffold
 * with its content in a column, as the selection content lays itself out.
 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) = CssScaffold(modifier, isLoading, scaffoldState, topBar) {
    Column(Modifier.fillMaxSize(), content = content)
}

/** A top bar with [title] and a back button that calls [onNavigationClick]. */
@Composable
fun AppTopBar(title: @Composable () -> Unit, onNavigationClick: () -> Unit) = TopAppBar(
    title = title,
    navigationIcon = {
        IconButton(onClick = onNavigationClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
    },
)
