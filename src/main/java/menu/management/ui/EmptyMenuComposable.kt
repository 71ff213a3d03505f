/*
 * Draws a placeholder menu-management screen: a full-width top bar above a two-pane row. The left
 * pane stacks category placeholder images, and the right pane stacks menu-item placeholders
 * followed by two instruction images. A 1 dp divider separates the panes. The caller's
 * PaddingValues are applied to the row only.
 */
package menu.management.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valrerio.otter_merchant.R
import components.TopBar
import dimens.Dimens
import theme.AppColors

internal val menuComposable = @Composable { paddingValues: PaddingValues ->
    Column {
        // The bar takes none of the incoming paddingValues and keeps only full width, so its
        // placement depends on the enclosing layout.
        TopBar(Modifier.fillMaxWidth(), content = menuTopBarContent)

        // The padding offsets both panes together. The children's weights then split the remaining
        // width 1:3 after the divider's 1 dp. For example, a 401 dp row gives 100 dp to the left
        // pane and 300 dp to the right pane.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
        ) {
            // 左侧：分类占位图标
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Dimens.contentPadding, end = Dimens.contentPadding)
            ) {
                // Five fixed placeholders. FillWidth scales each one to the pane's width while
                // keeping its aspect ratio, so each image's height follows its drawable.
                repeat(5) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_empty_category),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimens.itemSpacing, bottom = Dimens.itemSpacing),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }

            // fillMaxHeight stretches the line to the full height the Row's constraints allow.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = AppColors.divider
            )

            // 右侧：菜单项占位图标与操作提示
            Column(
                modifier = Modifier
                    .weight(3f)
                    .padding(start = Dimens.contentPadding, end = Dimens.contentPadding)
            ) {
                // Two menu-item placeholders, each stretched to the full width of the right pane
                // like the category images.
                repeat(2) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_empty_menu_item),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimens.itemSpacing, bottom = Dimens.itemSpacing),
                        contentScale = ContentScale.FillWidth
                    )
                }
                // This image has no fillMaxWidth and uses Fit, so it keeps its own size unless
                // that is wider than the pane. The larger top padding sets it apart from the
                // placeholders above.
                Image(
                    painter = painterResource(id = R.drawable.ic_menu_item_instruction),
                    contentDescription = "",
                    modifier = Modifier.padding(top = Dimens.contentPadding, bottom = Dimens.itemSpacing),
                    contentScale = ContentScale.Fit
                )
                // Uses the same Fit sizing and uses itemSpacing on both sides.
                Image(
                    painter = painterResource(id = R.drawable.ic_category_instruction),
                    contentDescription = "",
                    modifier = Modifier.padding(top = Dimens.itemSpacing, bottom = Dimens.itemSpacing),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
