/*
 * Runs a test print in one of two ways. It either prints on a local printer through the printer
 * SDK, or asks the backend to send a test message to a printer address. The SDK path waits for the
 * first print event that is not a retry and lets testPrintResult turn it into completion or a
 * WorkflowException. Otherwise the printer address decides: with an address the backend call is
 * returned, and without one the Completable fails.
 */
package app.print.workflow;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.network.models.print.PrintTestMessageRequest;

import com.zaldavan.android.print.analytics.GenericPrinterException;
import com.zaldavan.internal.android.workflow.WorkflowException;
import print.event.OperationResult;
import print.event.PrintEvent;
import analytics.Analytics;
import workflow.CompletableWorkflowSource;
import workflow.WorkflowResult;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import app.network.UnifiedApiClient;
import printer.sdk.PrinterApi;
import java.util.Collections;

import org.immutables.value.Value;

public final class TestPrintWorkflow extends CompletableWorkflowSource {
    public final UnifiedApiClient printerService;
    public final PrinterApi printerRepository;

    public TestPrintWorkflow(UnifiedApiClient printerService,
                             PrinterApi printerRepository, Analytics analytics) {
        super("test_print_workflow", analytics, Collections.emptyMap(), 0);
        this.printerService = printerService;
        this.printerRepository = printerRepository;
    }

    @Override
    public final Completable sourceCompletable(Object input) {
        TestPrintRequest testPrintRequest = (TestPrintRequest) input;
        PrinterInfo printerInfo = testPrintRequest.getPrinterInfo();

        Completable testPrintCompletable;
        // A sample print request without printerInfo falls through to the address path.
        if (printerInfo != null && testPrintRequest.isSamplePrint()) {
            Observable printEvents = printerRepository.printTestPage(printerInfo);
            // RETRY events are skipped, so the outcome comes from the first event with any other
            // result, and take(1) stops listening after it.
            Observable firstResult = printEvents
                    .filter(event -> ((PrintEvent) event).result != OperationResult.RETRY)
                    .take(1L)
                    .flatMap(event -> testPrintResult((PrintEvent) event));
            // If the event stream ends having sent only RETRY events, the test print completes
            // without error.
            testPrintCompletable = firstResult.ignoreElements();
        } else {
            String printerAddress = testPrintRequest.getPrinterAddress();
            if (printerAddress != null) {
                PrintTestMessageRequest request = new PrintTestMessageRequest(printerAddress);
                testPrintCompletable = printerService.sendPrintTestMessage(request);
            } else {
                // The error is put into the returned Completable instead of being thrown, so
                // callers see it only when they subscribe.
                testPrintCompletable = Completable.error(new NullPointerException("Request is missing parameters."));
            }
        }
        return testPrintCompletable;
    }

    /**
     * Only a SUCCESS ends the test print without an error; a FAILURE carries the vendor, its error
     * code and the failure reason as the cause.
     */
    static Observable<Object> testPrintResult(PrintEvent printEvent) {
        if (printEvent.result == OperationResult.SUCCESS) {
            return Observable.empty();
        }
        // A result other than SUCCESS or FAILURE still gives a WorkflowException, but its cause is
        // null.
        GenericPrinterException exception = OperationResult.FAILURE == printEvent.result
                ? new GenericPrinterException(printEvent.vendor(), printEvent.vendorErrorCode, printEvent.failureReason)
                : null;
        return Observable.error(new WorkflowException("test_print_workflow",
                TestPrintError.TEST_PRINT_FAILURE, Collections.emptyMap(), exception));
    }

    @Value.Immutable(copy = false)
    public static abstract class TestPrintRequest {
        public abstract PrinterInfo getPrinterInfo();

        public abstract String getPrinterAddress();

        /**
         * The default is false, so a request built without this value takes the address path.
         */
        @Value.Default
        public boolean isSamplePrint() {
            return false;
        }
    }

    /**
     * The only error kind that testPrintResult reports.
     */
    public enum TestPrintError implements WorkflowResult {
        TEST_PRINT_FAILURE
    }
}
