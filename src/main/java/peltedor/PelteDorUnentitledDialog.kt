/*
 * Shows or dismisses the unentitled pop-up to match the view model's showOfoApiUnentitledDialog
 * flag. The open dialog is kept on the presenter so repeated emissions neither stack dialogs nor
 * lose track of one.
 */
package peltedor

import androidx.fragment.app.Fragment
import refund.UnentitledDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun Fragment.setUpOfoApiUnentitledDialog(presenter: PelteDorPresenter, viewModel: PelteDorViewModel) =
    viewModel
        .state
        .map { it.showOfoApiUnentitledDialog }
        .distinctUntilChanged()
        .collectLatest { show ->
            if (show) {
                // A dialog that was never created counts as not showing, and so does one already
                // dismissed, so in both cases a new one is built.
                if (presenter.dialog?.isShowing != true) {
                    val dialog = UnentitledDialog(
                        context = requireActivity(),
                        confirmButtonListener = { viewModel.onConfirmButtonClick() },
                        viewPlansButtonListener = { viewModel.onViewPlanButtonClick() },
                    )
                    dialog.setOnDismissListener { viewModel.onDismissListener() }
                    presenter.dialog = dialog
                    dialog.show()
                }
            } else {
                presenter.dialog?.dismiss()
                // Clearing the reference lets the next true value build a fresh dialog instead of
                // reusing a dismissed one.
                presenter.dialog = null
            }
        }
