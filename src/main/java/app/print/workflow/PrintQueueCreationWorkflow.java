/*
 * Asks the client to create print queues for a Station and maps the resulting PrintSettings to its
 * getSettings() value, under the workflow name print_queue_creation with no extra parameters.
 */
package app.print.workflow;

import analytics.Analytics;
import com.zaldavan.internal.android.network.models.print.Station;
import com.zaldavan.internal.android.network.models.print.PrintSettings;
import io.reactivex.rxjava3.core.Single;
import app.network.UnifiedApiClient;
import workflow.CachedWorkflow;

import java.util.Collections;

/**
 * Creates print queues for a printer and maps the result.
 */
public final class PrintQueueCreationWorkflow extends CachedWorkflow {

    public final UnifiedApiClient queueClient;

    public PrintQueueCreationWorkflow(
            Analytics analytics, UnifiedApiClient queueClient) {
        super(analytics, "print_queue_creation", Collections.emptyMap());
        this.queueClient = queueClient;
    }

    @Override
    public final Single createSource(Object o) {
        Station printer = (Station) o;
        Single created = queueClient.createPrintQueues(printer);
        // SingleMap applies this once to the created value; an error from createPrintQueues passes
        // through unmapped.
        io.reactivex.rxjava3.functions.Function mapper = settings -> ((PrintSettings) settings).getSettings();
        return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(created, mapper);
    }
}
