/*
 * Removes a printer by chaining up to three asynchronous steps into one Completable: deleting its
 * Cloud Print queue, removing the locally stored printer info, and deleting the print queue on the
 * server. When the request lacks the data a step needs, that step becomes an empty Completable, so
 * the chain still completes. The steps run strictly in this order, and an error in one means the
 * later steps are never subscribed.
 */
package app.print.workflow;

import java.util.Collections;

import org.immutables.value.Value;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.cloudprint.CloudPrintClient;
import com.zaldavan.internal.android.network.models.print.PrintProtocol;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;

import analytics.Analytics;
import workflow.CompletableWorkflowSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.google.common.collect.ImmutableSet;
import app.network.UnifiedApiClient;
import printer.sdk.PrinterApi;
import com.zaldavan.internal.android.network.CSSHttpException;
public final class DeletePrinterWorkflow extends CompletableWorkflowSource {
    /**
     * Protocol names as strings, compared with PrinterInfo.type() to decide whether the
     * server-side deletion applies to a printer.
     */
    public static final ImmutableSet<String> MQTT_PROTOCOLS =
            ImmutableSet.of(PrintProtocol.MQTT.toString(), PrintProtocol.MQTT_XPRINTER.toString());

    public final CloudPrintClient cloudPrintClient;
    public final UnifiedApiClient printerService;
    public final PrinterApi printerRepository;

    public DeletePrinterWorkflow(CloudPrintClient cloudPrintClient, UnifiedApiClient printerService,
                                 PrinterApi printerRepository, Analytics analytics) {
        super("delete_printer_workflow", analytics, Collections.emptyMap(), 0);
        this.cloudPrintClient = cloudPrintClient;
        this.printerService = printerService;
        this.printerRepository = printerRepository;
    }

    @Override
    public final Completable sourceCompletable(Object input) {
        DeletePrinterRequest request = (DeletePrinterRequest) input;
        PrinterInfo printerInfo = request.getPrinterInfo();

        PrintQueueMapping printerModel = request.getPrinterModel();
        // Stays null when the request has no model; a null queueId skips the Cloud Print deletion
        // and drops one of the conditions for the server deletion.
        String queueId = null;
        if (printerModel != null) {
            queueId = printerModel.getQueueId();
        }

        String printerId = request.getPrinterId();

        // Delete print queue from Cloud Print.
        Completable deleteQueueCompletable = queueId != null
                ? cloudPrintClient.deleteQueue(queueId).subscribeOn(Schedulers.io())
                : io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;

        // Starts empty, so the final step completes at once unless reassigned below. The unbind
        // step reads it before that reassignment, so a missing printerInfo gives an empty unbind
        // step rather than a second server deletion.
        Completable deletePrinterCompletable = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;

        // Delete the printer info.
        Completable unbindCompletable = printerInfo != null
                ? printerRepository.removePrinter(printerInfo).subscribeOn(Schedulers.io())
                : deletePrinterCompletable;

        // Delete the printer from the server for MQTT, UCP or queued printers.
        if (printerId != null) {
            // Needs printerInfo, since the protocol comes from its type().
            boolean isMqtt = printerInfo != null && MQTT_PROTOCOLS.contains(printerInfo.type());
            boolean isUcp = printerModel != null
                    && printerModel.getQueueProtocol() == PrintQueueMapping.QueueProtocol.UCP;

            // Example: with a printerId, no model and an MQTT printer type, the server deletion
            // still runs; with no model, a non-MQTT type and no queueId, it is skipped.
            if (isMqtt || isUcp || queueId != null) {
                // A 403 answer counts as done.
                deletePrinterCompletable = printerService.deletePrintQueue(printerId).onErrorResumeNext(error ->
                        error instanceof CSSHttpException && 403 == ((CSSHttpException) error).getStatusCode()
                                ? Completable.complete() : Completable.error(error));
            }
        }

        // andThen subscribes each step only after the previous one completes, so the server call
        // is made last.
        return deleteQueueCompletable
                .andThen(unbindCompletable)
                .andThen(deletePrinterCompletable);
    }

    /**
     * Input shape expected by sourceCompletable; Immutables generates the implementation, with
     * copy = false leaving out its copy-style with methods.
     */
    @Value.Immutable(copy = false)
    public interface DeletePrinterRequest {
        PrintQueueMapping getPrinterModel();

        PrinterInfo getPrinterInfo();

        String getPrinterId();
    }
}
