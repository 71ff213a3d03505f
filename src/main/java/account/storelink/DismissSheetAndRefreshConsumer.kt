package account.storelink

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * Dismisses the bottom sheet and emits the linked store's id.
 */
class DismissSheetAndRefreshConsumer(
    private val sheet: BottomSheetDialog,
    private val state: StoreLinkCoordinator
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        sheet.dismiss()
        // The id is read from the model each time this runs, not when the consumer is built.
        state.storeIdSubject.accept(state.storeLinkModel.accountInfo().storeId)
    }
}
