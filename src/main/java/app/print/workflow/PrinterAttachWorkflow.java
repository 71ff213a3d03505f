/*
 * Attaches a newly created printer queue to its facility's stations. createSource runs the
 * print-queue creation workflow for a Station and unwraps its Result. It then flat-maps the value
 * into WorkflowStepFunction step 0, which fetches the facility stations, attaches them through
 * step 1 and sends the queue mapping through step 2. Those steps read the fields here:
 * stationClient fetches stations, printerClient creates print stations, connector sends the
 * mapping and may be null, and maxStations limits how many stations are attached.
 */
package app.print.workflow;

import analytics.Analytics;
import com.zaldavan.internal.android.network.models.print.Station;
import result.Result;
import io.reactivex.rxjava3.core.Single;
import app.network.UnifiedApiClient;
import print.queue.api.StationQueueService;
import workflow.CachedWorkflow;
import workflow.WorkflowRequest;
import workflow.WorkflowResult;

import java.util.Collections;

public final class PrinterAttachWorkflow extends CachedWorkflow {
    public final UnifiedApiClient stationClient;
    public final UnifiedApiClient printerClient;
    public final StationQueueService connector;
    public final Analytics requestContext;
    /**
     * Step 1 attaches stations only when their count is at most this value; above it, none are
     * attached.
     */
    public final int maxStations;
    /**
     * Built over the same printer client, so queue creation and station attachment go through one
     * client.
     */
    public final PrintQueueCreationWorkflow queueWorkflow;

    public PrinterAttachWorkflow(UnifiedApiClient stationClient, UnifiedApiClient printerClient, StationQueueService connector , Analytics requestContext , int maxStations) {
        super( requestContext , "printer_attach_workflow", Collections.emptyMap());
        this.stationClient  = stationClient ;
        this.printerClient  = printerClient ;
        this.connector   = connector ;
        this.requestContext  = requestContext ;
        this.maxStations  = maxStations ;
        this.queueWorkflow  = new PrintQueueCreationWorkflow( requestContext , printerClient );
    }

    public static PrinterAttachWorkflow create(UnifiedApiClient stationClient, UnifiedApiClient printerClient, StationQueueService connector, Analytics requestContext, int maxStations) {
        return new PrinterAttachWorkflow(stationClient, printerClient, connector, requestContext, maxStations);
    }
    @Override
    public final Single createSource(Object o) {
        Station printerDetails = (Station) o;
        WorkflowRequest<Station> request = new WorkflowRequest.Builder().setRequest(printerDetails).setSkipCache(false).setWriteToCache(true)
                .build();
        Single created = queueWorkflow.execute(request);
        // A throw from getOrThrow inside the map becomes this Single's error, so step 0 is
        // skipped.
        io.reactivex.rxjava3.functions.Function mapper = created1 -> ((Result) created1).getOrThrow();
        io.reactivex.rxjava3.internal.operators.single.SingleMap mapped = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(created,
                mapper);
        WorkflowStepFunction attachStep = new WorkflowStepFunction(this, 0);
        return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(mapped, attachStep);
    }
    /**
     * NO_STATIONS_FOUND is the failure that step 0 raises when a facility returns an empty station
     * list.
     */
    public static enum AttachFailure implements WorkflowResult {
        NO_STATIONS_FOUND,
    }



}
