/*
 * On each Unit event, records a test ticket tracking event, builds a test print request for the
 * current printer and runs it through the print queue repository. When a queue id is present, the
 * test goes through that queue. Otherwise the request carries the local PrinterInfo and is marked
 * as a local test print. The resulting Single is bound to the screen's scope, and its result goes
 * to a PrinterWorkflowConsumer built with the same view model and 1.
 */
package printer.details

import app.print.workflow.TestPrintRequest
import workflow.CompletableWorkflowRequest
import workflow.CompletableWorkflowRequestBase
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.internal.android.arch.AutoDisposeScope
import io.reactivex.rxjava3.functions.Consumer

class PrinterTestPrintConsumer<T> constructor(
     presenter: HomePresenter,
     scopeProvider: AutoDisposeScope
) : Consumer<Unit> {
    val presenter: HomePresenter
    val scopeProvider: AutoDisposeScope
    override fun accept(o: Unit) {
        val map: Map<String, String> = mapOf("type" to "printer_detail")
        // The event is tracked before the request is built, so it is recorded even if the print
        // later fails.
        presenter.tracker.track("printer_test_ticket", map)
        val workflowState: PrinterDetailsRepository = presenter.workflowState
        val printerRequest: PrintSetupViewModel = workflowState.printerRequest
        // Despite its name, this holds the request's queue id; null selects the local branch
        // below.
        val vendorId: String? = printerRequest.queueId
        val printerInfo: PrinterInfo? = printerRequest.getPrinterInfo()
        val request: TestPrintRequest
        request = if (vendorId != null) {
            TestPrintRequest(TestPrintRequest.Builder().apply { queueId = vendorId })
        } else {
            // Without a queue id the test ticket is printed locally
            TestPrintRequest(TestPrintRequest.Builder().apply { this.printerInfo = printerInfo; isLocalTestPrint = true })
        }
        val completableWorkflowRequest: CompletableWorkflowRequest<*> =
            CompletableWorkflowRequestBase.of(request)
        val result = workflowState.printQueueRepo.execute(completableWorkflowRequest)
        // The value returned by execute is cast to a Single of result.Result, and any other type
        // throws ClassCastException here. The subscription then lives only as long as the screen's
        // scope.
        scopeProvider.singleScope<result.Result<*>>().apply(result as io.reactivex.rxjava3.core.Single<result.Result<*>>)
            .subscribe(PrinterWorkflowConsumer(printerRequest, 1))
    }

    init {
        this.presenter = presenter
        this.scopeProvider = scopeProvider
    }
}
