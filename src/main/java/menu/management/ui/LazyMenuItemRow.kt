/*
 * Draws one batch-edit entry in a lazy list as a full-width clickable text row, followed by a
 * padded divider; a tap passes that entry to onClick.
 */
package menu.management.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dimens.Dimens
import app.theme.AppColors
import app.theme.AppTypography

@Composable
internal fun LazyItemScope.LazyMenuItemRow(
    index: Int,
    items: List<MenuBatchEditItem>,
    onClick: (MenuBatchEditItem) -> Unit
) {
    // index must lie within items, or this lookup throws.
    val item = items[index]
    // The click lambda is remembered per onClick and item, so the same instance is reused across
    // recompositions until either changes. The text row has no end padding, while the divider
    // below is inset on both sides.
    Text(
        text = stringResource(item.nameResId),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(onClick, item) { { onClick(item) } })
            .padding(
                start = Dimens.horizontalPadding,
                top = Dimens.verticalPadding,
                bottom = Dimens.verticalPadding
            ),
        color = item.textColor,
        style = AppTypography.itemText
    )
    Divider(
        modifier = Modifier.padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding),
        color = AppColors.divider,
        thickness = Dimens.dividerThickness
    )
}
