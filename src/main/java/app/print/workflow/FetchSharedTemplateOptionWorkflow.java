/*
 * Resolves a list of shared template ids to an optional TemplateOption in two network calls: a
 * print-layout request for the whole list, then a template fetch keyed by that layout's subtitle.
 */
package app.print.workflow;

import java.util.HashMap;
import java.util.List;

import com.zaldavan.internal.android.network.models.print.ImmutableGetPrintLayoutRequest;

import analytics.Analytics;
import workflow.CachedWorkflow;
import io.reactivex.rxjava3.core.Single;
import com.zaldavan.internal.android.network.models.print.PrintLayoutResponse;
import com.zaldavan.internal.android.network.models.print.PrintLayout;
import app.printer.state.TemplateOption;
import java.util.Optional;
import app.network.UnifiedApiClient;

public final class FetchSharedTemplateOptionWorkflow extends CachedWorkflow {
    public final UnifiedApiClient printerService;

    public FetchSharedTemplateOptionWorkflow(Analytics analytics, UnifiedApiClient printerService) {
        // The name and new map are handed to CachedWorkflow, which calls createSource with the id
        // list as input.
        super(analytics, "fetch_shared_template_option_workflow", new HashMap<>());
        this.printerService = printerService;
    }

    @Override
    public final Single createSource(Object input) {
        List sharedTemplateIds = (List) input;
        // The whole id list goes into one layout request. Without a print layout the result is an
        // empty Optional; otherwise the layout subtitle is paired with the fetched template's name.
        return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(
                printerService.fetchPrintLayout(new ImmutableGetPrintLayoutRequest(sharedTemplateIds)),
                data -> {
                    PrintLayout printLayout = ((PrintLayoutResponse) data).printLayout();
                    if (printLayout == null) {
                        return Single.just(Optional.empty());
                    }
                    // The subtitle serves as the template id. A failed template fetch becomes an
                    // empty Optional, but a failed layout fetch still fails the Single, since no
                    // error handler covers it.
                    return printerService.getPrintTemplate(printLayout.getSubtitle())
                            .map(template -> Optional.of(new TemplateOption(printLayout.getSubtitle(), template.getTemplate().getName())))
                            .onErrorReturnItem(Optional.empty());
                });
    }
}
