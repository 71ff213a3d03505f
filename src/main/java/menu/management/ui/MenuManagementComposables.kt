/*
 * Supplies two composable lambdas for menu management entries, for categories and for menu items.
 * Each draws a full-width column with an end-aligned icon above a black label. Both take their
 * spacing from Colors and their text style from TextStyles. They differ only in the icon, the
 * string resource and the icon's bottom padding.
 */
package menu.management.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrerio.otter_merchant.R
import app.theme2.Colors
import app.theme.TextStyles

object MenuManagementComposables {

    /**
     * Stored as a value, so it can be passed wherever a composable lambda is expected instead of
     * being called directly.
     */
    val manageCategoryContent = @Composable {
        Column(
            Modifier.fillMaxWidth()
        ) {
            Image(
                painterResource(id = R.drawable.ic_new_category),
                "",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = Colors.iconPadding, end = Colors.iconPadding, bottom = Colors.iconBottomPadding)
            )
            Text(
                text = stringResource(R.string.manage_category),
                style = TextStyles.label,
                color = Color.Black,
                modifier = Modifier.padding(start = Colors.iconPadding, top = Colors.labelPadding, bottom = Colors.labelPadding)
            )
        }
    }

    val manageMenuItemContent = @Composable {
        Column(
            Modifier.fillMaxWidth()
        ) {
            Image(
                painterResource(id = R.drawable.ic_new_menu_item),
                "",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = Colors.iconPadding, end = Colors.iconPadding, bottom = Colors.iconBottomPadding - 2.dp)
            )
            Text(
                text = stringResource(R.string.manage_menu_item),
                style = TextStyles.label,
                color = Color.Black,
                modifier = Modifier.padding(start = Colors.iconPadding, top = Colors.labelPadding, bottom = Colors.labelPadding)
            )
        }
    }
}
