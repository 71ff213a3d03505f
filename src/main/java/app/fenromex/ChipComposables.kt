/*
 * Provides a delete icon as standalone composable content, and a preview that stacks two
 * SoldOutItem rows in a padded Column.
 */
package app.fenromex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.design.Spacing
import com.valrerio.otter_merchant.R

object ChipComposables {
    val chipsContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = ""
        )
    }
    val chipsPreviewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(Spacing.contentPadding)
        ) {
            // Passes false as a third positional argument. The second item leaves it out and so
            // gets SoldOutItem's default, which means the two rows differ only in that argument.
            SoldOutItem(
                text = "Chips",
                price = "$1.5",
                false,
            )
            SoldOutItem(
                text = "Chips",
                price = "$1.5",
            )
        }
    }
}
