/*
 * Draws one product row's text content: the name, the price formatted as money, and, for a product
 * already in a group, a line naming that group.
 */
package app.printsection

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.addtogroup.AddToGroupProductUiState
import app.theme.ColorPalette
import app.theme.TextStyles
import com.valrerio.otter_merchant.R
import money.format.MoneyFormatter2

/**
 * Emits its Text items without a container of its own, so the caller's layout decides how they are
 * arranged.
 */
class ProductItemContent(private val item: AddToGroupProductUiState) {
    @Composable
    operator fun invoke() {
        Text(
            text = item.name,
            color = ColorPalette.scrim,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = MoneyFormatter2.format(item.price),
            color = ColorPalette.primaryContainer,
            style = MaterialTheme.typography.bodyLarge
        )
        // The grouped label appears only when item.grouped is true, with groupName filling the
        // print_section_grouped string resource.
        if (item.grouped){
            Text(
                text = stringResource(id = R.string.print_section_grouped, item.groupName),
                color = ColorPalette.errorContainer,
                style = TextStyles.headlineLarge
            )
        }
    }
}
