/*
 * Holds private composable lambdas with sample content for the print-section screens: a product
 * screen fed with fixed data, two titles read from string resources, and a Surface that wraps the
 * product sample.
 */
package app.printsection

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.addtogroup.AddToGroupProductUiState
import app.addtogroup.AddToGroupUiState
import app.theme.ColorPalette
import app.theme.TextStyles
import com.zaldavan.android.money.NanoMoney
import com.valrerio.otter_merchant.R
import java.math.BigDecimal
import androidx.compose.foundation.layout.fillMaxSize

/**
 * The three products cover disabled and unchecked, enabled and unchecked, and enabled and checked
 * with a description; all cost 10 CNY with count 0 and an empty imageUrl, and the empty on lambda
 * drops every event.
 */
private val sampleItems = @Composable {
  PrintSectionComposables.sectionScreen(
    state = AddToGroupUiState(
      products = listOf(
        AddToGroupProductUiState(
          name = "ITEM 1",
          price = NanoMoney("CNY", BigDecimal.valueOf(10)),
          imageUrl = "",
          checked = false,
          description = "",
          isDisabled = true,
          count = 0,
        ),
        AddToGroupProductUiState(
          name = "ITEM 2",
          price = NanoMoney("CNY", BigDecimal.valueOf(10)),
          imageUrl = "",
          checked = false,
          description = "",
          isDisabled = false,
          count = 0,
        ),
        AddToGroupProductUiState(
          name = "ITEM 3",
          price = NanoMoney("CNY", BigDecimal.valueOf(10)),
          imageUrl = "",
          checked = true,
          description = "分组2",
          isDisabled = false,
          count = 0,
        ),
      ),
      searchInput = "水煮鱼"
    ),
    on = {}
  )
}

private val addProductsTitle = @Composable {
  Text(
    text = stringResource(id = R.string.print_section_add_products_to_group_title),
  )
}

/**
 * Unlike addProductsTitle, this title fills the available size and centres its text, using the
 * palette's primary text colour and the bodyMedium style.
 */
private val moveDialogTitle = @Composable {
  Text(
    text = stringResource(id = R.string.print_section_confirm_move_dialog_title),
    color = ColorPalette.textPrimary,
    modifier = Modifier.fillMaxSize(),
    style = TextStyles.bodyMedium,
    textAlign = TextAlign.Center,
  )
}

/**
 * sampleItems itself is passed as the content lambda, so any change to the sample shows up here
 * too.
 */
private val sampleItemsInSurface = @Composable {
  Surface(content = sampleItems)
}
