package app.print.workflow;

import java.util.HashMap;

import org.immutables.value.Value;

import analytics.Analytics;
import workflow.CachedWorkflow;
import epson.locator.PrintTaskSupplier;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import app.network.UnifiedApiClient;
import print.queue.api.StationQueueService;
import printer.details.ResultMapper;

/**
 * Sets the copy count on every station of a printer's queue, then finishes through a
 * PrintTaskSupplier built from the same device name.
 */
public final class UpdatePrintCopyCountWorkflow extends CachedWorkflow {
    public final UnifiedApiClient printerService;
    public final StationQueueService copyCountStore;

    public UpdatePrintCopyCountWorkflow(Analytics analytics, UnifiedApiClient printerService,
                                        StationQueueService copyCountStore) {
        super(analytics, "printer_update_print_copy_count_workflow", new HashMap<>());
        this.printerService = printerService;
        this.copyCountStore = copyCountStore;
    }

    @Override
    public final Single createSource(Object input) {
        // Input must be a PrintCopyCountRequest; any other type throws ClassCastException while
        // the source is being built, before any request runs.
        PrintCopyCountRequest request = (PrintCopyCountRequest) input;
        int copyCount = request.getCopyCount();
        // The printer id is the device name for both the station lookup and the final
        // PrintTaskSupplier.
        String deviceName = request.getPrinterId();
        Observable stations = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(
                printerService.getPrintQueueMappings(deviceName), new ResultMapper(26)).o();
        // Every station update gets the same copyCount.
        Observable updates = new io.reactivex.rxjava3.internal.operators.observable.b0_2<>(stations,
                new ResultMapper(25))
                .r(new ActivationMinutesFunction(this, copyCount, 1));
        Completable updateCompletable = new io.reactivex.rxjava3.internal.operators.observable.y_2<>(updates,
                new MappingFunction(3, this));
        return updateCompletable.d(new io.reactivex.rxjava3.internal.operators.single.b_2(
                new PrintTaskSupplier(3, this, deviceName), 0));
    }

    @Value.Immutable(copy = false)
    public interface PrintCopyCountRequest {
        String getPrinterId();

        int getCopyCount();
    }
}
