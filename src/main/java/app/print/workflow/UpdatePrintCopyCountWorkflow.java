package app.print.workflow;

import java.util.HashMap;

import org.immutables.value.Value;

import analytics.Analytics;
import workflow.CachedWorkflow;
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo;
import com.zaldavan.internal.android.network.models.print.PrinterStationQueueUpdateRequest;
import com.zaldavan.internal.android.network.models.print.StationMapping;
import com.zaldavan.internal.android.network.models.print.TemplateOptionList;
import java.util.Collections;
import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import app.network.UnifiedApiClient;
import print.queue.api.StationQueueService;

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
                printerService.getPrintQueueMappings(deviceName), list -> ((TemplateOptionList) list).getOptions()).toObservable();
        // Every station update gets the same copyCount. Template fields map as name to nickname,
        // label to queue id and notes to station id; the station id is passed on after the update.
        Observable updates = stations.flatMapIterable(list -> (List) list)
                .flatMap(item -> {
                    PrintTemplateInfo template = (PrintTemplateInfo) item;
                    return printerService.updatePrintStations(new StationMapping.Builder().setNickname(template.getName()).setPrintCount(copyCount).setQueueId(template.getLabel()).setStationId(template.getNotes()).build())
                            .andThen(Observable.just(template.getNotes()));
                });
        // Each station's queue is then updated through the copy count store; without a store, or
        // when that update fails, nothing more is sent.
        Completable updateCompletable = updates.flatMapCompletable(stationId -> {
            if (copyCountStore == null) {
                return Completable.complete();
            }
            return copyCountStore.updateStationQueue(new PrinterStationQueueUpdateRequest(Collections.singletonList((String) stationId)))
                    .onErrorComplete();
        });
        // The station mappings are read again once every update is done.
        return updateCompletable.andThen(Single.defer(() -> new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(
                printerService.getPrintQueueMappings(deviceName), list -> ((TemplateOptionList) list).getOptions())));
    }

    @Value.Immutable(copy = false)
    public interface PrintCopyCountRequest {
        String getPrinterId();

        int getCopyCount();
    }
}
