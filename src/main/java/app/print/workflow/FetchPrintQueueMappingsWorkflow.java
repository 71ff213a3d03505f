/*
 * Fetches all print queues of a facility and turns each queue into a mapping with its stations
 * and, when a CloudPrintRepository is set, its printer details. The facility's queue list is
 * fetched and tracked through WorkflowResultWrapper. PrintQueueMapper with selector 0 then expands
 * the list: for each queue it runs stationsWorkflow and then reads the queue from
 * printQueueSource. The mapper gets both of these from this object through its owner reference.
 */
package app.print.workflow;

import java.util.Collections;

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;

import exceptions.ExceptionWrapper;
import analytics.Analytics;
import workflow.CachedWorkflow;
import workflow.WorkflowResultWrapper;
import io.reactivex.rxjava3.core.Single;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import app.network.UnifiedApiClient;

public final class FetchPrintQueueMappingsWorkflow extends CachedWorkflow {
    public final Analytics workflowContext;
    public final StationsInQueueWorkflow stationsWorkflow;
    public final CloudPrintRepository printQueueSource;
    public final UnifiedApiClient printerService;

    public FetchPrintQueueMappingsWorkflow(UnifiedApiClient printerService,
                                           Analytics workflowContext,
                                           CloudPrintRepository printQueueSource) {
        super(workflowContext, "fetch_print_queue_mappings_workflow", Collections.emptyMap());
        this.printerService = printerService;
        this.workflowContext = workflowContext;
        this.printQueueSource = printQueueSource;
        // Built here rather than passed in, and shares this workflow's analytics and API client.
        // PrintQueueMapper runs it once for each queue.
        this.stationsWorkflow = new StationsInQueueWorkflow(workflowContext, printerService);
    }

    @Override
    public final Single createSource(Object input) {
        String facilityId = (String) input;
        Single result;
        // A null facility id gives an empty list without any request.
        if (facilityId == null) {
            result = Single.just(ImmutableList.of());
        } else {
            ImmutableMap params = ImmutableMap.of("facilityId", facilityId);
            Single printQueues = printerService.getFacilityPrintQueues(facilityId);
            ExceptionWrapper errorFunction = new ExceptionWrapper("fetch_printQueueMappings");
            Single trackedPrintQueues = printQueues.compose(new WorkflowResultWrapper<>(this.workflowContext,
                    "fetch_printQueueMappings",
                    params,
                    errorFunction));
            // The flat map comes after compose, so only the facility queue request goes through
            // the wrapper. Failures in the per-queue steps still fail the Single, but the wrapper
            // does not report them.
            result = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(trackedPrintQueues,
                    new PrintQueueMapper(this, 0));
        }
        return result;
    }
}
