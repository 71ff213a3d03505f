/*
 * Keeps the close icon, the done button label and a sample editor preview as composable lambdas
 * held in one object, so every caller gets the same lambda instances as dialog slots.
 */
package app.template.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object DialogActionContent {
    // 预定义关闭图标
    val closeIcon: @Composable () -> Unit = {
        CloseIconContent()
    }

    // 预定义完成按钮
    val doneButton: @Composable RowScope.() -> Unit = {
        DoneButtonContent()
    }

    // 预览内容
    val previewContent: @Composable ColumnScope.() -> Unit = {
        PreviewColumnContent()
    }
}
