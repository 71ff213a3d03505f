/*
 * Stores the arguments for one TrailingTextRow call in a function object, which makes that call
 * when it is given a Composer.
 */
package app.storesettings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BackgroundPickerWrapper(
    val changed: Int,
    val default: Int,
    val modifier: Modifier,
    val supportiveText: String,
    val onBack: () -> Unit,
    val onConfirm: () -> Unit
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, ignored: Int) {
        // changed is forwarded with its lowest bit set, and the second invoke argument is ignored.
        TrailingTextRow(changed or 0x1, default, composer, modifier, supportiveText, onBack, onConfirm)
    }
}
