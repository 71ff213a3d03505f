package account.storelink

import android.view.View

/**
 * Click listener that invokes the dialog callback chosen by index
 */
class IndexedClickListener(
        private val dialog: DeleteStoreDialog,
        private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 runs the keep callback. Every other index, not only 1, runs unbind.
        when (index) {
            0 -> dialog
                    .onKeepClicked
                    .invoke(dialog)
            else -> dialog
                    .onUnbindClicked
                    .invoke(dialog)
        }
    }
}
