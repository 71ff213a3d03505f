/*
 * Bundles the exit confirmation dialog's confirm label, cancel label and title as stored
 * composable lambdas, each forwarding to its own resource-backed text composable.
 */
package app.template.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ExitConfirmationContent {
    // 预定义确认按钮文本
    val confirmButton: @Composable RowScope.() -> Unit = {
       ConfirmButtonContent()
    }

    // 预定义取消按钮文本
    val cancelButton: @Composable RowScope.() -> Unit = {
        CancelButtonContent()
    }

    // 预定义标题文本
    val titleContent: @Composable () -> Unit = {
        TitleContent()
    }
}
