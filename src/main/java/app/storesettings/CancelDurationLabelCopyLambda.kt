/*
 * Renders the store_settings_duration_to_cancel_unpaid_orders string as Text, written as a Compose
 * body that receives the composer and change bits directly; the companion keeps one shared
 * instance.
 */
package app.storesettings

import androidx.compose.runtime.Composer
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

class CancelDurationLabelCopyLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the change bits masked with 0xb equal 2 and the composer allows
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
        val instance: CancelDurationLabelCopyLambda = CancelDurationLabelCopyLambda()
    }
}
