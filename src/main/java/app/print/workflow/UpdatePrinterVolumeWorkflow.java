/*
 * Sends a printer volume update to the backend through postQueueVolume and completes when that
 * call completes.
 */
package app.print.workflow;

import java.util.HashMap;

import com.zaldavan.internal.android.network.models.print.PrinterVolumeUpdate;

import analytics.Analytics;
import workflow.CompletableWorkflowSource;
import io.reactivex.rxjava3.core.Completable;
import app.network.UnifiedApiClient;

public final class UpdatePrinterVolumeWorkflow extends CompletableWorkflowSource {
    public final UnifiedApiClient printerService;

    public UpdatePrinterVolumeWorkflow(Analytics analytics, UnifiedApiClient printerService) {
        super("printer_update_printer_volume_workflow", analytics, new HashMap<>(), 0);
        this.printerService = printerService;
    }

    @Override
    public final Completable sourceCompletable(Object input) {
        // The input must be a PrinterVolumeUpdate; any other type throws ClassCastException while
        // the source is being built.
        PrinterVolumeUpdate printerVolumeUpdate = (PrinterVolumeUpdate) input;
        return printerService.postQueueVolume(printerVolumeUpdate);
    }
}
