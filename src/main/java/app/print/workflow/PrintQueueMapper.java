package app.print.workflow;

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.network.models.ItemListHolder;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;

import app.printer.state.PrintQueueMappingWithStations;
import workflow.WorkflowRequest;
import workflow.WorkflowRequest2;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.flowable.j1_2;
import io.reactivex.rxjava3.internal.operators.observable.b1_2;
import io.reactivex.rxjava3.internal.operators.observable.g1;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import app.dispatch.DispatchFunction;
import printer.details.QueueMappingMapper;
import printer.details.ResultMapper;

/**
 * Three linked steps for FetchPrintQueueMappingsWorkflow, chosen by selector. 0 expands a list
 * holder into per-mapping work, 1 attaches stations to one mapping, and any other value resolves
 * the queue state.
 */
public final class PrintQueueMapper implements Function {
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
                io.reactivex.rxjava3.internal.operators.flowable.v_2 mappings = Flowable.fromIterable(holder.getItems())
                        .o(new PrintQueueMapper(this.owner, 1));
                return new j1_2<>(mappings);
            }
            case 1 : {
                PrintQueueMapping mapping = (PrintQueueMapping) x;
                WorkflowRequest request = WorkflowRequest2.of(mapping.getQueueId());
                // Stations come from the owner's StationsInQueueWorkflow, keyed by the mapping's
                // queue id.
                Single stations = this.owner.stationsWorkflow.execute(request);
                io.reactivex.rxjava3.internal.operators.single.SingleMap mappedStations =
                        new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(stations, new ResultMapper(16));
                io.reactivex.rxjava3.internal.operators.single.SingleMap mappingWithStations =
                        new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(mappedStations,
                                new QueueMappingMapper(mapping, 1));
                return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(mappingWithStations,
                        new PrintQueueMapper(this.owner, 2));
            }
            default: {
                PrintQueueMappingWithStations mappingWithStations = (PrintQueueMappingWithStations) x;
                CloudPrintRepository printQueueSource = this.owner.printQueueSource;
                Single result;
                // Without a print queue source, the mapping with stations is returned as it is.
                if (printQueueSource == null) {
                    result = Single.just(mappingWithStations);
                } else {
                    ObservableMap queueUpdates = printQueueSource.observeQueue(mappingWithStations.printQueueMapping);
                    // Only queue updates accepted by a filter built on this same mapping are
                    // considered.
                    DispatchFunction queueFilter = new DispatchFunction(29, mappingWithStations);
                    g1 firstUpdate = new ObservableMap<>(queueUpdates, queueFilter).F(1L);
                    result = new b1_2<>(firstUpdate, mappingWithStations);
                }
                return result;
            }
        }
    }
}
