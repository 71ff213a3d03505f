package printer.details

import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber
import printerbindings.PrinterDetailsScreenBinding
import result.Result

/**
 * Handles the result of updating the print copy count: logs a failure, hides the progress
 * indicator and shows either a success snackbar or the presenter's error.
 */
class PrinterDetailsResultConsumer<T>(
  private val presenter: HomePresenter,
  private val viewBinding: PrinterDetailsScreenBinding
) : Consumer<Result<T>> {
  /**
   * Any exception is logged, even when the outcome counts as success.
   */
  override fun accept(result: Result<T>) {
    result.error?.let(Timber.tag("PrinterDetailsPresenter")::e)
    presenter.progressOverlay.hide()
    val root = viewBinding.root
    // Success needs a non-null value as well. A successful result with a null value shows the
    // error.
    if (result.isSuccess && result.value != null) {
      Snackbar.make(root, R.string.printer_home_details_update_print_copy_count_success, Snackbar.LENGTH_SHORT).show()
    } else {
      presenter.showError(root)
    }
  }
}
