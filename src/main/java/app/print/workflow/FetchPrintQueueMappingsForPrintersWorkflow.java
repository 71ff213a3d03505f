package app.print.workflow;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import fa0.TaggedFunction;
import app.analytics.Analytics;
import workflow.CachedWorkflow;
import workflow.WorkflowResultWrapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import app.network.UnifiedApiClient;

/**
 * Fetches mappings for several printer names and gathers them into one result.
 */
public final class FetchPrintQueueMappingsForPrintersWorkflow extends CachedWorkflow {
    public final Analytics workflowContext;
    public final UnifiedApiClient printerService;

    public FetchPrintQueueMappingsForPrintersWorkflow(Analytics workflowContext,
                                                      UnifiedApiClient printerService) {
        // Reuses the single-printer workflow's name, so both are reported together.
        super(workflowContext, "fetch_print_queue_mappings_for_printer_workflow", Collections.emptyMap());
        this.printerService = printerService;
        this.workflowContext = workflowContext;
    }

    @Override
    public final Single createSource(Object input) {
        List printerNames = (List) input;
        // Names are joined for reporting, e.g. ["a", "b", "c"] becomes "a, b, c". This runs before
        // the empty check, so an empty list gives "".
        StringBuilder nameListParam = new StringBuilder();
        for (Iterator it = printerNames.iterator(); it.hasNext(); ) {
            // Each element is cast to CharSequence, so a non-text element fails here.
            nameListParam.append((CharSequence) it.next());
            if (it.hasNext()) {
                nameListParam.append(", ");
            }
        }
        ImmutableMap params = ImmutableMap.of("printerNames", nameListParam.toString());

        Single result;
        // An empty list returns an empty list immediately, with no requests.
        if (printerNames.isEmpty()) {
            result = Single.just(ImmutableList.of());
        } else {
            Single mappings = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe<>(
                    Observable.fromIterable(printerNames), new MappingFunction(0, this), false)
                    .K();
            TaggedFunction errorFunction = new TaggedFunction("fetch_print_queue_mappings_for_printer_workflow", 14);
            result = mappings.e(new WorkflowResultWrapper<>(this.workflowContext,
                    "fetch_print_queue_mappings_for_printer_workflow",
                    params,
                    errorFunction));
        }
        return result;
    }
}
