package app.dravarex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2

// Recomposes i1_2.a with the same text when its scope is invalidated.
internal class ErrorTextContent(
    private val message: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting the lowest bit of the changed flags forces a rerun instead of skipping. The
        // incoming flags are not used.
        i1_2.a(updateChangedFlags(changed or 1), composer, message)
    }
}
