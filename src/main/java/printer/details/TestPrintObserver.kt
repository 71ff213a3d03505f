/*
 * Receives the result of a test print. It re-enables the progress button and shows either a
 * success snackbar or the presenter's error on the root view. Unlike deletion, a successful test
 * print keeps the user on the screen. Stream errors are logged under the PrinterDetailsPresenter
 * tag and replayed into onNext as a WorkflowResult from fromThrowable.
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

class TestPrintObserver constructor(
    presenter: HomePresenter,
    viewBinding: ProgressBinding
) : b_2<WorkflowResult>() {
    val presenter: HomePresenter
    val viewBinding: ProgressBinding
    override fun onNext(testPrintState: WorkflowResult) {
        (viewBinding.listBinding.progressIndicator as Button).setEnabled(true)
        val view: ConstraintLayout = viewBinding.root
        // Only a success code shows the snackbar; any other code, including one built from an
        // error, goes to showError.
        if (testPrintState.getCode().isSuccess()) {
            Snackbar.make(view, R.string.printer_test_print_ok, Snackbar.LENGTH_LONG).show()
        } else {
            presenter.showError(view)
        }
    }

    override fun onError(throwable: Throwable) {
        Timber.tag("PrinterDetailsPresenter").e(throwable)
        onNext(WorkflowResult.fromThrowable(throwable))
    }

    /**
     * Nothing is done on completion because each result has already been handled in onNext.
     */
    override fun onComplete() {}

    init {
        this.presenter = presenter
        this.viewBinding = viewBinding
    }
}
