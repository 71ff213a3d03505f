/*
 * One click listener serves three dialog actions, chosen by the type fixed at construction. Data
 * and target are untyped and are cast in each branch, so the caller must pair each type with
 * matching objects or the click throws ClassCastException. Type 0 sends the chosen string to a
 * processor, type 1 runs a printer deletion workflow, and every other value logs the user out.
 */
package app.developer

import android.content.DialogInterface
import app.print.workflow.DeletePrinterRequest
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import directions.AccountDirections
import io.reactivex.rxjava3.processors.PublishProcessor
import printer.details.HomePresenter
import printer.details.PrinterWorkflowConsumer
import sdk.init.ChatSdk
import workflow.WorkflowRequests

public class DialogActionHandler(val type: Int, val data: kotlin.Any, val target: kotlin.Any) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    when (type) {
      0 -> onItemSelected(data, target, which)
      1 -> onUnbindPrinter(data, target)
      else -> onLogOut(data, target)
    }
  }

  private fun onItemSelected(data: kotlin.Any, target: kotlin.Any, which: Int) {
    val items = data as Array<kotlin.String>
    val processor = target as PublishProcessor<kotlin.String>
    // Negative which values are DialogInterface button constants, not list positions, so only a
    // real item is emitted; the processor completes either way, ending the stream even when
    // nothing was chosen.
    if (which > -1) {
      processor.onNext(items[which])
    }
    processor.onComplete()
  }

  private fun onUnbindPrinter(data: kotlin.Any, target: kotlin.Any) {
    val presenter = data as HomePresenter
    val lifecycleOwner = target as AutoDisposeScope
    presenter.analytics.track("printer_unbind", emptyMap())
    val printSetup = presenter.printSetup
    val details = printSetup.details
    val protocol = details.printProtocol()
    val info = details.printerInfo()
    val printerId = details.printerId
    val builder = DeletePrinterRequest.Builder()
    builder.protocol = protocol
    builder.printerId = printerId
    builder.printerInfo = info
    // The deletion request copies the protocol, id and info of the printer currently set up, and
    // its result is tied to the scope so it is disposed with it.
    val request = WorkflowRequests.of(DeletePrinterRequest(builder))
    val result = printSetup.workflowExecutor.execute(request)
    lifecycleOwner.autoDisposeConverter().apply(result).subscribe(PrinterWorkflowConsumer(details, 5))
  }

  private fun onLogOut(data: kotlin.Any, target: kotlin.Any) {
    val presenter = data as AccountPresenter
    val viewModel = target as AccountViewModel
    presenter.resourceHolder.cache.onCleared()
    ChatSdk.stopSession(presenter.context)
    presenter.analyticsTracker.trackEvent("log_out", mapOf("page_name" to "ME_TAB"))
    val logout = viewModel.cssAccountManager.logout()
    AutoDispose.autoDisposable<kotlin.Any>(AndroidLifecycleScopeProvider.from(viewModel)).apply(logout).subscribe()
    val directions = AccountDirections.logoutAction()
    presenter.homeActivityExposes.navController.navigate(directions)
  }
}
