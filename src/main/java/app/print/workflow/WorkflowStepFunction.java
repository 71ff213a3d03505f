/*
 * Implements the three steps of attaching a printer queue to stations, chosen by kind. Step 0
 * takes the PrintQueueMapping and fetches its facility's stations, failing with NO_STATIONS_FOUND
 * on an empty list. It turns each station into an add-to-queue request, runs step 1 on that list
 * and step 2 on step 1's output, then emits the mapping. Step 1 attaches all stations concurrently
 * unless there are too many, then emits their descriptions. Step 2 sends those descriptions as a
 * queue update and ignores its failure. Every step reads the owning PrinterAttachWorkflow's
 * clients and limit.
 */
package app.print.workflow;

import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.zaldavan.internal.android.network.models.print.PrinterStationQueueUpdateRequest;
import com.zaldavan.internal.android.network.models.JsonPayload;
import com.zaldavan.internal.android.network.models.organization.Station;
import com.zaldavan.internal.android.network.models.print.ImmutableAddStationToPrintQueueRequest;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import print.queue.api.StationQueueService;
import com.zaldavan.internal.android.network.models.print.PrinterSettings;
import exceptions.ExceptionWrapper;
import workflow.WorkflowResultWrapper;
import com.zaldavan.internal.android.workflow.WorkflowException;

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
                PrintQueueMapping mapping = (PrintQueueMapping) input;
                String facilityId = mapping.getFacilityId();
                Single stations = workflow.stationClient.getFacilityStations(facilityId);
                // The payload is copied into a new ArrayList before the emptiness check.
                Function stationMapper = payload -> new java.util.ArrayList<>(((JsonPayload) payload).getPayload());
                io.reactivex.rxjava3.internal.operators.single.SingleMap mappedStations = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(stations,
                        stationMapper);
                // This is a flat-map rather than a map so that an empty list can end the chain
                // with an error instead of a value.
                Function listMapper = WorkflowStepFunction::requireStations;
                Single stationList = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(mappedStations,
                        listMapper);
                Map params = Collections.emptyMap();
                ExceptionWrapper handler = new ExceptionWrapper("fetch_stations_for_printer");
                // The fetch, including the NO_STATIONS_FOUND error from requireStations, is
                // wrapped under the name fetch_stations_for_printer with an ExceptionWrapper of
                // the same name.
                Single trackedStations = stationList.compose(new WorkflowResultWrapper<>(workflow.requestContext, "fetch_stations_for_printer", params,
                        handler));
                // Every station gets the mapping's queue id. A station with no id or name makes
                // toAttachRequest throw NullPointerException, which fails this Single.
                Function attachStations = list -> ((List) list).stream().map(station -> toAttachRequest(mapping.getQueueId(), (Station) station)).collect(Collectors.toList());
                io.reactivex.rxjava3.internal.operators.single.SingleMap attached = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(trackedStations,
                        attachStations);
                WorkflowStepFunction attachStep = new WorkflowStepFunction(workflow, 1);
                io.reactivex.rxjava3.internal.operators.single.SingleFlatMap queues = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(attached,
                        attachStep);
                WorkflowStepFunction updateStep = new WorkflowStepFunction(workflow, 2);
                // Step 2 runs on the list that step 1 emits, and the mapping is emitted only after
                // the queue update completes. Because step 2 swallows its own errors, only fetch
                // and attach failures reach the caller.
                return queues.flatMapCompletable(updateStep)
                        .andThen(Single.just(mapping));
            }
            case 1: {
                List stations = (List) input;
                Completable attach;
                // The comparison is strictly greater. With maxStations 10, ten stations are all
                // attached, while eleven skip every attach call, yet all eleven descriptions are
                // still emitted.
                if (stations.size() > workflow.maxStations) {
                    attach = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
                } else {
                    // Each element is read as PrinterSettings and turned into its own tracked
                    // attach call.
                    List sources = (List) stations.stream().map(settings -> attach(workflow, (PrinterSettings) settings)).collect(Collectors.toList());
                    Objects.requireNonNull(sources, "sources is null");
                    // merge subscribes to all attach calls at once, and the first error ends the
                    // merge and so the whole step.
                    attach = Completable.merge(sources);
                }
                // The description list is built only after attaching completes, in the order of
                // the input.
                return attach.andThen(Single.just((List) stations.stream().map(settings -> ((PrinterSettings) settings).getDescription())
                        .collect(Collectors.toList())));
            }
            default: {
                List queues = (List) input;
                StationQueueService connector = workflow.connector;
                Completable update;
                // When there is no connector, the queue update is skipped and the step completes.
                if (connector == null) {
                    update = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
                } else {
                    Completable request = connector.updateStationQueue(new PrinterStationQueueUpdateRequest(queues));
                    Completable fallback = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
                    Objects.requireNonNull(fallback, "fallback is null");
                    Function resume = io.reactivex.rxjava3.internal.functions.Functions.justFunction(fallback);
                    // Any error from the update is replaced by an empty completion, so a failed
                    // mapping update never fails the attach.
                    update = request.onErrorResumeNext(resume);
                }
                return update;
            }
        }
    }

    /** Step 0's station list: an empty one fails the step with NO_STATIONS_FOUND. */
    static Single requireStations(Object stations) {
        List stationList = (List) stations;
        if (stationList.isEmpty()) {
            return Single.error(new WorkflowException("fetch_stations_for_printer",
                    PrinterAttachWorkflow.AttachFailure.NO_STATIONS_FOUND, Collections.emptyMap(), null));
        }
        return Single.just(stationList);
    }

    /** One station's mapping to the printer's queue: one copy, the station's name as nickname. */
    static ImmutableAddStationToPrintQueueRequest toAttachRequest(String queueId, Station station) {
        ImmutableAddStationToPrintQueueRequest.Builder builder = new ImmutableAddStationToPrintQueueRequest.Builder();
        // A null station id, queue id or name throws NullPointerException naming the missing
        // field.
        builder.stationId = Objects.requireNonNull(station.stationId(), "stationId");
        builder.queueId = Objects.requireNonNull(queueId, "queueId");
        builder.nickname = Objects.requireNonNull(station.name(), "nickname");
        builder._initBits = 0;
        builder.printCount = 1;
        builder._optionalBits |= 1L;
        return builder.build();
    }

    /** Step 1's attach of one station: the print API's add-station call, tracked. */
    static Completable attach(PrinterAttachWorkflow workflow, PrinterSettings request) {
        // The tracked Completable is returned in place of the raw call, so every attach is
        // reported under attach_station_to_printer.
        return new WorkflowResultWrapper<>(workflow.requestContext, "attach_station_to_printer", Collections.emptyMap(),
                new ExceptionWrapper("attach_station_to_printer")).apply(workflow.printerClient.createPrintStations(request));
    }
}
