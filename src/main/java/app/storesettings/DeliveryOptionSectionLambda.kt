/*
 * Wraps the courier option list in a full-width surface whose padding and corner radius come from
 * the app dimension constants.
 */
package app.storesettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import storesettings.CourierItemUiState
import theme.Dimens as AppDimens

class DeliveryOptionSectionLambda(
  private val items: List<CourierItemUiState>,
  private val onItemClick: (Int) -> Unit,
  private val selectedIndex: Int,
) {
  @Composable
  operator fun invoke() {
      // All three constructor values go unchanged into a new DeliveryOptionListLambda, which is
      // invoked as the surface content on every composition of this surface.
      Surface(
        modifier = Modifier.fillMaxWidth().padding(AppDimens.contentPadding),
        shape = RoundedCornerShape(AppDimens.cornerRadius),
        content = { DeliveryOptionListLambda(items, onItemClick, selectedIndex)() },
      )
  }
}
