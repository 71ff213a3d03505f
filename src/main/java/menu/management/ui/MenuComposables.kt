/*
 * Composable lambdas are held in top-level vals so they can be passed wherever a content slot is
 * expected. NewCategoryContent and NewMenuItemContent share one layout: a full-width column with
 * an icon pinned to the end edge above a black title in the large title style. They differ only in
 * icon, title string and the icon's bottom padding. Preview renders HeadDetailSheet.
 */
package menu.management.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import app.theme2.Dimens
import com.valrerio.otter_merchant.R

// --- File-level Composable Constants ---

val NewCategoryContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The icon is aligned to the column's end edge, and its large bottom padding separates it
        // from the title below.
        Image(
            painter = painterResource(id = R.drawable.ic_new_category),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    top = Dimens.spacingSmall,
                    end = Dimens.spacingSmall,
                    bottom = Dimens.spacingLarge
                )
        )
        // The title is resolved from string resources during composition, so it follows the
        // current configuration's locale.
        Text(
            text = stringResource(id = R.string.category_new),
            modifier = Modifier.padding(
                start = Dimens.spacingSmall,
                top = Dimens.spacingMedium,
                bottom = Dimens.spacingMedium
            ),
            color = Color.Black,
            style = TextStyles.typography.titleLarge
        )
    }
}

/**
 * Same layout as NewCategoryContent; only the icon, the title and the icon's bottom padding
 * differ.
 */
val NewMenuItemContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The bottom padding is 2dp less than the category icon's: if spacingLarge were 24dp, this
        // icon would get 22dp.
        Image(
            painter = painterResource(id = R.drawable.ic_new_menu_item),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    top = Dimens.spacingSmall,
                    end = Dimens.spacingSmall,
                    bottom = Dimens.spacingLarge - 2.dp
                )
        )
        Text(
            text = stringResource(id = R.string.menu_item_new),
            modifier = Modifier.padding(
                start = Dimens.spacingSmall,
                top = Dimens.spacingMedium,
                bottom = Dimens.spacingMedium
            ),
            color = Color.Black,
            style = TextStyles.typography.titleLarge
        )
    }
}

/**
 * Private to this file; renders HeadDetailSheet with no arguments.
 */
private val Preview: @Composable () -> Unit = {
    HeadDetailSheet()
}
