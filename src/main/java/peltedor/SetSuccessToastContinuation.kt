/*
 * Shows a label-print success snackbar with a dismiss button when given true, then dispatches
 * LoadingComplete.Empty; false does nothing.
 */
package peltedor

import app.ui.binding.ToastBinding
import com.valrerio.otter_merchant.R
import feedstate.LoadingComplete
import snackbar.SnackbarFactory

class SetSuccessToastContinuation(private val viewBinding: ToastBinding, private val feeds: PelteDorStore) {

    suspend fun invokeSuspend(success: Boolean) {
        if (success) {
            SnackbarFactory.make(viewBinding.root, R.string.print_label_success, R.string.button_dismiss).show()
            feeds.dispatch(LoadingComplete.Empty)
        }
    }
}
