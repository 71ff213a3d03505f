/*
 * On each emission, runs the config's complete callback first and then dismisses the bottom sheet.
 */
package account.storelink

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.functions.Consumer

internal class OnCompleteConsumer(private val config: BottomSheetConfig, private val sheet: BottomSheetDialog) : Consumer<Unit> {
    override fun accept(t: Unit) {
        config.onCompleteClicked()
        sheet.dismiss()
    }

}
