/*
 * Holds the reset and preview button labels as row-scoped composable lambdas, which
 * ResetPreviewBar passes as button content.
 */
package app.template.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ButtonComposables {
    // 预定义按钮内容
    val resetButton: @Composable RowScope.() -> Unit = {
        ResetButtonContent()
    }

    val previewButton: @Composable RowScope.() -> Unit = {
        PreviewButtonContent()
    }
}
