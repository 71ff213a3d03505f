/*
 * Handles the result of an activation anticipation update. It logs any error, hides the progress
 * overlay, then shows either a success snackbar or the presenter's error display.
 */
package printer.details

import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import printerbindings.PrinterDetailsScreenBinding
import io.reactivex.rxjava3.functions.Consumer
import result.Result as WorkflowResult
import timber.log.Timber

internal class ActivationAnticipationUpdateConsumer<T>(
  private val presenter: HomePresenter,
  private val viewBinding: PrinterDetailsScreenBinding,
) : Consumer<T> {
  override fun accept(result: T) {
    val workflowResult = result as WorkflowResult<*>
    val error = workflowResult.error()
    if (error != null) {
      Timber.tag("PrinterDetailsPresenter").e(error)
    }
    presenter.progressOverlay.hide()
    presenter.apply {
      val view = viewBinding.root
      // Success needs both the success flag and a non-null value; a successful result carrying
      // null still goes to displayError.
      if (workflowResult.isSuccess && workflowResult.value() != null) {
        Snackbar.make(
          view,
          R.string.printer_home_details_update_activation_anticipation_minutes_success,
          0,
        ).show()
      } else {
        displayError(view)
      }
    }
  }
}
