/*
 * Draws one list item's label with Text, and skips the whole body when the changed bits masked by
 * 0xB equal 2 and the composer is skipping.
 */
package app.template.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ItemLabelText(
    private val text: String,
    private val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Text's changed flags come from bits 6 and up of flags; for example flags 256 gives
            // 256 shr 6 = 4, which stays 4 after masking with 0xE.
            Text(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, (flags shr 6) and 0xE, 0, 65534
            )
        }
    }
}
