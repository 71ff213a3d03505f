/*
 * Wraps the given content so that any Text inside it with no style of its own uses the title
 * style, recolored with AppColors.titleText.
 */
package app.storesettings

import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import app.theme.AppColors
import app.theme.AppTypography

internal fun SheetContentLambda(
    content: @Composable () -> Unit,
): @Composable () -> Unit = {
    ProvideTextStyle(
        value = AppTypography.titleStyle.copy(color = AppColors.titleText),
        content = content
    )
}
