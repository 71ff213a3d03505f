package account.storelink

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * Dismisses the bottom sheet and emits on the coordinator's unbind relay.
 */
class DismissSheetAndBackConsumer(
    private val sheet: BottomSheetDialog,
    private val state: StoreLinkCoordinator
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // The sheet is dismissed before any unbind subscriber runs.
        sheet.dismiss()
        state.unbindSubject.accept(t)
    }
}
