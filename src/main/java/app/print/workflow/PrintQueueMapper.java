/*
 * One Function whose selector picks which of three steps it runs, each step building the next.
 * Selector 0 turns a holder of queue mappings into a Single list. Selector 1 attaches the stations
 * fetched through the owner's stations workflow. Any other selector optionally fills in printer
 * details from the owner's print queue source. The owner's stationsWorkflow and printQueueSource
 * are read when apply runs, not when the mapper is built.
 */
package app.print.workflow;

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.network.models.ItemListHolder;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;

import app.printer.state.PrintQueueMappingWithStations;
import workflow.WorkflowRequest;
import workflow.AbstractWorkflowRequest;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import result.Result;
import java.util.Collections;

public final class PrintQueueMapper implements Function {
    /**
     * 0 and 1 pick the first two steps; every other value picks the printer-details step.
     */
    public final int selector;
    public final FetchPrintQueueMappingsWorkflow owner;

    public PrintQueueMapper(FetchPrintQueueMappingsWorkflow owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object x) {
        switch (selector) {
            case 0 : {
                ItemListHolder holder = (ItemListHolder) x;
                // flatMapSingle runs the per-mapping Singles concurrently and emits as each
                // finishes, so the list order can differ from the holder's item order.
                Flowable mappings = Flowable.fromIterable(holder.getItems())
                        .flatMapSingle(new PrintQueueMapper(this.owner, 1));
                // An empty item list gives a Single of an empty list.
                return mappings.toList();
            }
            case 1 : {
                PrintQueueMapping mapping = (PrintQueueMapping) x;
                WorkflowRequest request = AbstractWorkflowRequest.of(mapping.getQueueId());
                Single stations = this.owner.stationsWorkflow.execute(request);
                io.reactivex.rxjava3.internal.operators.single.SingleMap mappedStations =
                        new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(stations, stationResult -> ((Result) stationResult).orElse(Collections.emptyList()));
                io.reactivex.rxjava3.internal.operators.single.SingleMap mappingWithStations =
                        new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(mappedStations,
                                stationList -> {
                                    // QueueMappingMapper kind 1, written out: the mapping with its stations.
                                    PrintQueueMappingWithStations.Builder builder = new PrintQueueMappingWithStations.Builder();
                                    builder.printQueueMapping = Objects.requireNonNull(mapping, "printQueueMapping");
                                    // In Immutables-style builders, initBits marks required
                                    // attributes not yet set and build() rejects any left over;
                                    // clearing bit 1 records printQueueMapping as set.
                                    builder.initBits = ~1L & builder.initBits;
                                    builder.stations.addAll((List) stationList);
                                    return builder.build();
                                });
                return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(mappingWithStations,
                        new PrintQueueMapper(this.owner, 2));
            }
            default: {
                PrintQueueMappingWithStations mappingWithStations = (PrintQueueMappingWithStations) x;
                CloudPrintRepository printQueueSource = this.owner.printQueueSource;
                Single result;
                // Without a print queue source, the mapping passes through without printer
                // details.
                if (printQueueSource == null) {
                    result = Single.just(mappingWithStations);
                } else {
                    ObservableMap queueUpdates = printQueueSource.buildPrintObservable(mappingWithStations.printQueueMapping);
                    Function queueFilter = printerDetails -> {
                        // DispatchFunction 29, written out: a copy whose printerDetails are the queue's items.
                        PrintQueueMappingWithStations.Builder copy = new PrintQueueMappingWithStations.Builder();
                        copy.printQueueMapping = mappingWithStations.printQueueMapping;
                        // Zero because the only required attribute, printQueueMapping, is copied
                        // directly above.
                        copy.initBits = 0L;
                        copy.stations.addAll(mappingWithStations.stations);
                        // A null update leaves printerDetails null on the copy instead of an empty
                        // list.
                        copy.printerDetails = printerDetails == null ? null : ImmutableList.builder().addAll((List) printerDetails);
                        return copy.build();
                    };
                    // Only the first update is used; take(1) ends the subscription to the queue
                    // observable after it.
                    Observable firstUpdate = new ObservableMap<>(queueUpdates, queueFilter).take(1L);
                    // If the observable completes without emitting, the mapping is returned
                    // without printer details; an error from it fails the Single.
                    result = firstUpdate.first(mappingWithStations);
                }
                return result;
            }
        }
    }
}
