/*
 * Fetches the print queues of several printers by name and emits the list of their print modes.
 * printQueueMapping requests each name and drops printers that are unknown or hidden. The
 * remaining results are collected into one list and wrapped by WorkflowResultWrapper, with the
 * joined names as the tracked parameter.
 */
package app.print.workflow;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import exceptions.ExceptionWrapper;
import analytics.Analytics;
import workflow.CachedWorkflow;
import workflow.WorkflowResultWrapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import app.network.UnifiedApiClient;

public final class FetchPrintQueueMappingsForPrintersWorkflow extends CachedWorkflow {
    public final Analytics workflowContext;
    public final UnifiedApiClient printerService;

    public FetchPrintQueueMappingsForPrintersWorkflow(Analytics workflowContext,
                                                      UnifiedApiClient printerService) {
        // This is the same name string that FetchPrintQueueMappingsForPrinterWorkflow uses, so
        // both workflows report under one name.
        super(workflowContext, "fetch_print_queue_mappings_for_printer_workflow", Collections.emptyMap());
        this.printerService = printerService;
        this.workflowContext = workflowContext;
    }

    @Override
    public final Single createSource(Object input) {
        List printerNames = (List) input;
        StringBuilder nameListParam = new StringBuilder();
        // Joins the names with ", " for the tracked parameter; for example, [a, b, c] becomes "a,
        // b, c". The cast requires every element to be a CharSequence.
        for (Iterator it = printerNames.iterator(); it.hasNext(); ) {
            nameListParam.append((CharSequence) it.next());
            if (it.hasNext()) {
                nameListParam.append(", ");
            }
        }
        ImmutableMap params = ImmutableMap.of("printerNames", nameListParam.toString());

        Single result;
        // An empty list gives an empty list at once, without calling the backend or the wrapper.
        if (printerNames.isEmpty()) {
            result = Single.just(ImmutableList.of());
        } else {
            // Results are collected in the order they finish, not in input order. Skipped printers
            // leave no entry, so the list can be shorter than the input.
            Single mappings = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe<>(
                    Observable.fromIterable(printerNames), name -> printQueueMapping((String) name), false)
                    .toList();
            ExceptionWrapper errorFunction = new ExceptionWrapper("fetch_print_queue_mappings_for_printer_workflow");
            result = mappings.compose(new WorkflowResultWrapper<>(this.workflowContext,
                    "fetch_print_queue_mappings_for_printer_workflow",
                    params,
                    errorFunction));
        }
        return result;
    }

    /**
     * The print queue mapping of one printer name (MappingFunction kind 0 and ResultMapper 18/19,
     * written out): a printer the backend does not know (404) or may not show (403) is skipped;
     * any other error fails the whole list.
     */
    private io.reactivex.rxjava3.core.Maybe printQueueMapping(String printerName) {
        // subscribeOn(io) runs each name's request on the io scheduler, so requests for different
        // names can overlap.
        return printerService.getPrintQueue(printerName).toMaybe()
                .onErrorResumeNext(error -> {
                    if (error instanceof com.zaldavan.internal.android.network.CSSHttpException) {
                        int statusCode = ((com.zaldavan.internal.android.network.CSSHttpException) error).getStatusCode();
                        if (statusCode == 404 || statusCode == 403) {
                            return io.reactivex.rxjava3.core.Maybe.empty();
                        }
                    }
                    return io.reactivex.rxjava3.core.Maybe.error(error);
                })
                .map(holder -> ((com.zaldavan.internal.android.network.models.PrintResultHolder) holder).getPrintMode())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }
}
