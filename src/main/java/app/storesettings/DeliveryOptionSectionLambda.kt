package app.storesettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import storesettings.CourierItemUiState
import theme.AppDimens

/**
 * Outer layer of the delivery option section. It skips entirely when its changed flags report no
 * change.
 */
class DeliveryOptionSectionLambda(
  private val items: List<CourierItemUiState>,
  private val onItemClick: (Int) -> Unit,
  private val selectedIndex: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) != 2 || !composer.skipping) {
      // Wraps the option list in a full-width, padded, rounded surface. The list block is rebuilt
      // with the current items and callback every time this body runs.
      Surface(
        modifier = Modifier.fillMaxWidth().padding(AppDimens.contentPadding),
        shape = RoundedCornerShape(AppDimens.cornerRadius),
        content = composableLambda(
          composer,
          -973786931,
          true,
          DeliveryOptionListLambda(items, onItemClick, selectedIndex),
        ),
        composer = composer,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
