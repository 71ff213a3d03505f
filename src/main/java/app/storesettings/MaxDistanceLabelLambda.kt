/*
 * Renders the maximum delivery distance string as Text through an explicit composer; the companion
 * holds one shared instance.
 */
package app.storesettings

import androidx.compose.runtime.Composer
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

class MaxDistanceLabelLambda : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skipped only when the masked change bits equal 2 and the composer can skip.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      Text(
        text = stringResource(R.string.store_settings_max_delivery_distance, composer),
        composer = composer,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }

  companion object {
    val instance = MaxDistanceLabelLambda()
  }
}
