/*
 * Receives the result of a printer deletion. It re-enables the progress button first; on success
 * it shows a snackbar and navigates back, and otherwise it shows the presenter's error on the root
 * view. Stream errors are logged, turned into a WorkflowResult by fromThrowable and sent through
 * the same onNext path, so a failure still re-enables the button.
 */
package printer.details

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.ProgressBinding
import app.printer.state.WorkflowResult
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.observers.b_2
import timber.log.Timber

class PrinterDeleteObserver constructor(
    presenter: HomePresenter,
    viewBinding: ProgressBinding
) : b_2<WorkflowResult>() {
    val presenter: HomePresenter
    val viewBinding: ProgressBinding
    override fun onNext(deletionState: WorkflowResult) {
        (viewBinding.listBinding.progressIndicator as Button).setEnabled(true)
        val view: ConstraintLayout = viewBinding.root
        // Navigation back happens only on a success code. A failed deletion leaves the user on the
        // details screen.
        if (deletionState.getCode().isSuccess()) {
            Snackbar.make(view, R.string.printer_details_delete_printer, Snackbar.LENGTH_LONG).show()
            presenter.navigator.navigateBack()
        } else {
            presenter.showError(view)
        }
    }

    override fun onError(throwable: Throwable) {
        Timber.tag("PrinterDetailsPresenter").e(throwable)
        onNext(WorkflowResult.fromThrowable(throwable))
    }

    /**
     * Completion needs no handling because every result, including an error, is handled in onNext.
     */
    override fun onComplete() {}

    init {
        this.presenter = presenter
        this.viewBinding = viewBinding
    }
}
