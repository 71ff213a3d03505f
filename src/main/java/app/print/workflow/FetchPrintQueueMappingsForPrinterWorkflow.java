/*
 * Fetches the print queue of one printer by name and emits its print mode. The result is wrapped
 * by WorkflowResultWrapper, with the printer name as the tracked parameter and an ExceptionWrapper
 * tagged with this workflow's name.
 */
package app.print.workflow;

import java.util.Collections;

import exceptions.ExceptionWrapper;
import analytics.Analytics;
import workflow.CachedWorkflow;
import workflow.WorkflowResultWrapper;
import io.reactivex.rxjava3.core.Single;
import com.google.common.collect.ImmutableMap;
import app.network.UnifiedApiClient;
import com.zaldavan.internal.android.network.models.PrintResultHolder;

public final class FetchPrintQueueMappingsForPrinterWorkflow extends CachedWorkflow {
    /**
     * Kept so that createSource can pass it to WorkflowResultWrapper.
     */
    public final Analytics workflowContext;
    public final UnifiedApiClient printerService;

    public FetchPrintQueueMappingsForPrinterWorkflow(Analytics workflowContext,
                                                     UnifiedApiClient printerService) {
        super(workflowContext, "fetch_print_queue_mappings_for_printer_workflow", Collections.emptyMap());
        this.printerService = printerService;
        this.workflowContext = workflowContext;
    }

    @Override
    public final Single createSource(Object input) {
        String printerName = (String) input;
        // ImmutableMap.of rejects a null value, so a null printer name throws NullPointerException
        // here, before any request is made.
        ImmutableMap params = ImmutableMap.of("printerName", printerName);
        Single printQueue = printerService.getPrintQueue(printerName);
        // Only the print mode of the returned holder is passed on; the rest of the holder is
        // dropped.
        Single mappings = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(printQueue, holder -> ((PrintResultHolder) holder).getPrintMode());
        ExceptionWrapper errorFunction = new ExceptionWrapper("fetch_print_queue_mappings_for_printer_workflow");
        return mappings.compose(new WorkflowResultWrapper<>(this.workflowContext,
                    "fetch_print_queue_mappings_for_printer_workflow",
                        params,
                        errorFunction));
    }
}
