/*
 * Reacts to a newly chosen activation anticipation value. When the value differs from the current
 * position, it shows a progress overlay and sends the minutes to the printer API. The result is
 * mapped through the repository and handed to the view model's update handler, with the
 * subscription bound to the given auto-dispose scope.
 */
package printer.details

import apicall.ApiRequests
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import com.valrerio.otter_merchant.R
import ui.binding.ProgressBinding
import io.reactivex.rxjava3.functions.Consumer
import printerapi.ImmutableUpdateActivationAnticipationMinutesRequest

class ActivationAnticipationConsumer<T>(
  private val position: Int,
  private val archComponent: AutoDisposeScope,
  facility: Facility,
  private val viewBinding: ProgressBinding,
  private val viewModel: HomePresenter,
  private val listener: PrinterDetailsViewModel.PrinterDetailsListener,
) : Consumer<T> {
  override fun accept(idx: T) {
    // Any Number is accepted and truncated to Int, so 15.7 becomes 15; a non-number item throws
    // ClassCastException.
    val minutes = (idx as Number).toInt()
    // Picking the value already at this position sends no request and shows no overlay.
    if (position != minutes) {
      viewModel.progressOverlay.showOverlay(
        viewBinding.root,
        archComponent,
        R.string.generic_workflow_running,
      )
      val repository = viewModel.workflowState
      // The request carries the store configuration along with the new minutes value.
      val request =
        ImmutableUpdateActivationAnticipationMinutesRequest.builder()
          .storeConfig(listener.getStore().storeConfig)
          .activationAnticipationMinutes(minutes)
          .build()
      // singleScope ties the subscription to archComponent, so the result reaches the handler only
      // while that scope is active.
      repository.printerApi
        .updateActivationAnticipationMinutes(ApiRequests.create(request))
        .map(repository::toResult)
        .to(archComponent.singleScope())
        .subscribe(repository.viewModel::onActivationAnticipationMinutesUpdated)
    }
  }
}
