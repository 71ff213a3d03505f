package app.print.workflow;

import java.util.HashMap;
import java.util.List;

import com.zaldavan.internal.android.network.models.print.ImmutableGetPrintLayoutRequest;

import app.analytics.Analytics;
import workflow.CachedWorkflow;
import io.reactivex.rxjava3.core.Single;
import app.network.UnifiedApiClient;

/**
 * Fetches layouts for a list of shared template ids in a single request.
 */
public final class FetchSharedTemplateOptionWorkflow extends CachedWorkflow {
    public final UnifiedApiClient printerService;

    public FetchSharedTemplateOptionWorkflow(Analytics analytics, UnifiedApiClient printerService) {
        super(analytics, "fetch_shared_template_option_workflow", new HashMap<>());
        this.printerService = printerService;
    }

    @Override
    public final Single createSource(Object input) {
        List sharedTemplateIds = (List) input;
        // The whole id list goes into one layout request, and the response passes through
        // MappingFunction selector 1.
        return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(
                printerService.fetchPrintLayout(new ImmutableGetPrintLayoutRequest(sharedTemplateIds)),
                new MappingFunction(1, this));
    }
}
