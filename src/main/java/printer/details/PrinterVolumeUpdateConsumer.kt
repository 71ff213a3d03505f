/*
 * Handles the outcome of a printer volume update by logging any error and hiding the progress
 * overlay, then either showing a success snackbar and re-reading the workflow state, or showing
 * the presenter's error display.
 */
package printer.details

import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import printerbindings.PrinterDetailsScreenBinding
import io.reactivex.rxjava3.functions.Consumer
import result.Result as WorkflowResult
import timber.log.Timber

internal class PrinterVolumeUpdateConsumer<T>(
  private val presenter: HomePresenter,
  private val viewBinding: PrinterDetailsScreenBinding,
) : Consumer<T> {
  override fun accept(result: T) {
    // Each emitted item must be a WorkflowResult, or this cast throws.
    val workflowResult = result as WorkflowResult<*>
    val error = workflowResult.error()
    if (error != null) {
      Timber.tag("PrinterDetailsPresenter").e(error)
    }
    presenter.progressOverlay.hide()
    val view = viewBinding.root
    // A success carrying a null value still takes the error branch.
    if (workflowResult.isSuccess && workflowResult.value() != null) {
      Snackbar.make(view, R.string.printer_home_details_update_printer_volume_success, 0).show()
      // The queue read again (its mapping into the screen's state, as the copy count's stations are) refreshes the volume row.
      presenter.workflowState.refreshMapping().subscribe()
    } else {
      presenter.displayError(view)
    }
  }
}
