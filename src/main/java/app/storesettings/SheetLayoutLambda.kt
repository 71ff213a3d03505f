package app.storesettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures these arguments now. ContentColumn runs only when the returned lambda
 * is composed, and enabled stays fixed.
 */
fun SheetLayoutLambda(
    modifier: Modifier,
    enabled: Boolean,
    topContent: @Composable () -> Unit,
    middleContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
): @Composable () -> Unit = {
    ContentColumn(
        modifier = modifier,
        showDivider = enabled,
        topContent = topContent,
        middleContent = middleContent,
        bottomContent = bottomContent,
    )
}
