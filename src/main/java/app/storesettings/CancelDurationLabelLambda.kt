/*
 * Draws the same cancel-duration resource as CancelDurationLabelCopyLambda, as a raw composable
 * body taking composer and change bits; one shared instance lives in the companion.
 */
package app.storesettings

import androidx.compose.runtime.Composer
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

class CancelDurationLabelLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The text is redrawn unless the masked change bits equal 2 and the composer reports
        // skipping.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            Text(
                text = stringResource(
                    R.string.store_settings_duration_to_cancel_unpaid_orders,
                    composer,
                ),
                composer = composer,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        val instance: CancelDurationLabelLambda = CancelDurationLabelLambda()
    }
}
