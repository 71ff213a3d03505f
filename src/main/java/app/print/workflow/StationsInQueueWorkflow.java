/*
 * Fetches the print queue mappings of a queue id and emits only the options of the returned list.
 */
package app.print.workflow;

import java.util.HashMap;

import analytics.Analytics;
import workflow.CachedWorkflow;
import io.reactivex.rxjava3.core.Single;
import app.network.UnifiedApiClient;
import com.zaldavan.internal.android.network.models.print.TemplateOptionList;

/**
 * All stations associated with this print queue.
 * param: queueId
 */
public final class StationsInQueueWorkflow extends CachedWorkflow {
    public final UnifiedApiClient printerService;

    public StationsInQueueWorkflow(Analytics analytics,
                                   UnifiedApiClient printerService) {
        super(analytics, "stations_in_queue_workflow", new HashMap<>());
        this.printerService = printerService;
    }

    @Override
    public final Single createSource(Object input) {
        String queueId = (String) input;
        // Only getOptions() is emitted, and a failed request fails the Single.
        return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(printerService.getPrintQueueMappings(queueId),
                list -> ((TemplateOptionList) list).getOptions());
    }
}
