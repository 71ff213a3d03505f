package app.print.workflow;

import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.zaldavan.internal.android.network.models.print.PrinterStationQueueUpdateRequest;
import details.ResultMapper;
import app.dispatch.DispatchFunction2;
import app.dispatch.DispatchFunction3;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import print.queue.api.StationQueueService;
import app.printer.state.PrinterMappingFunction;
import steps.StepHandler;
import workflow.AnalyticsTransformer;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Steps of the printer attach workflow: 0 fetches the facility stations and attaches them,
 * 1 attaches each station unless there are more than the allowed number,
 * 2 sends the station queue mapping, ignoring errors.
 */
public final class WorkflowStepFunction implements Function {
    /**
     * 0 and 1 select their own steps; any other value runs the queue-mapping step.
     */
    public final int kind;
    public final PrinterAttachWorkflow workflow;

    public WorkflowStepFunction(PrinterAttachWorkflow workflow, int kind) {
        this.kind = kind;
        this.workflow = workflow;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        PrinterAttachWorkflow workflow = this.workflow;

        switch (kind) {
            case 0: {
                // Step 0 requires a PrintQueueMapping; its facility id picks the stations to
                // fetch.
                PrintQueueMapping mapping = (PrintQueueMapping) input;
                String facilityId = mapping.getFacilityId();
                Single stations = workflow.stationClient.getFacilityStations(facilityId);
                ResultMapper stationMapper = new ResultMapper(23);
                io.reactivex.rxjava3.internal.operators.single.SingleMap mappedStations = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(stations,
                        stationMapper);
                ResultMapper listMapper = new ResultMapper(24);
                Single stationList = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(mappedStations,
                        listMapper);
                Map params = Collections.emptyMap();
                StepHandler handler = new StepHandler("fetch_stations_for_printer", 14);
                // The same step name goes to both the transformer and its handler, so events are
                // tracked under one key.
                Single trackedStations = stationList.e(new AnalyticsTransformer<>(workflow.requestContext, "fetch_stations_for_printer", params,
                        handler));
                DispatchFunction3 attachStations = new DispatchFunction3(15, workflow, mapping);
                io.reactivex.rxjava3.internal.operators.single.SingleMap attached = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(trackedStations,
                        attachStations);
                WorkflowStepFunction attachStep = new WorkflowStepFunction(workflow, 1);
                io.reactivex.rxjava3.internal.operators.single.SingleFlatMap queues = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(attached,
                        attachStep);
                WorkflowStepFunction updateStep = new WorkflowStepFunction(workflow, 2);
                return new io.reactivex.rxjava3.internal.operators.single.k_2<>(queues, updateStep)
                        .d(Single.just(mapping));
            }
            case 1: {
                List stations = (List) input;
                Completable attach;
                // The limit is strict. With maxStations 5, five stations are attached and six skip
                // attaching entirely. An empty list takes the else branch with no sources.
                if (stations.size() > workflow.maxStations) {
                    attach = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
                } else {
                    List sources = (List) stations.stream().map(new DispatchFunction2(14, workflow)).collect(Collectors.toList());
                    // Collectors.toList never yields null, so this check always passes.
                    Objects.requireNonNull(sources, "sources is null");
                    attach = new io.reactivex.rxjava3.internal.operators.completable.m_2(sources);
                }
                // Both branches still pass on the mapped station list, so exceeding the limit does
                // not fail the chain.
                return attach.d(Single.just((List) stations.stream().map(new PrinterMappingFunction(22))
                        .collect(Collectors.toList())));
            }
            default: {
                List queues = (List) input;
                StationQueueService connector = workflow.connector;
                Completable update;
                // connector may be null; the mapping update step then completes without sending
                // anything.
                if (connector == null) {
                    update = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
                } else {
                    // The whole queue list goes out in one request, not one per queue.
                    Completable request = connector.updateStationQueue(new PrinterStationQueueUpdateRequest(queues));
                    io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty fallback = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
                    Objects.requireNonNull(fallback, "fallback is null");
                    io.reactivex.rxjava3.internal.functions.Functions.p_2 resume = new io.reactivex.rxjava3.internal.functions.Functions.p_2<>(fallback);
                    update = new io.reactivex.rxjava3.internal.operators.completable.r_2(request, resume);
                }
                return update;
            }
        }
    }
}
