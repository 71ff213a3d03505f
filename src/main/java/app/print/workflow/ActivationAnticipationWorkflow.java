/*
 * Turns one request into a reactive chain: every entry of the request's map goes through a
 * per-entry completable step that carries the requested minutes, and only when all of those steps
 * have completed does the wrapped settings-fetch workflow run on the map's keys. That fetch
 * workflow is built in the constructor from the same analytics and API client.
 */
package app.print.workflow;

import analytics.Analytics;
import com.google.common.collect.ImmutableMap;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import workflow.AbstractWorkflowRequest;
import app.network.UnifiedApiClient;
import workflow.CachedWorkflow;

import java.util.ArrayList;
import java.util.HashMap;

import org.immutables.value.Value;

/**
 * Writes the same activation minutes into every store of the anticipation map, then reads those
 * stores' settings again.
 */
public final class ActivationAnticipationWorkflow extends CachedWorkflow {
    public final FetchConnectionSettingsOrderSourceWorkflow updater;
    public final UnifiedApiClient printerClient ;

    public ActivationAnticipationWorkflow(Analytics requestContext, UnifiedApiClient printerClient) {
        super( requestContext , "printer_update_activation_anticipation_minutes_workflow", new HashMap<>());
        this.printerClient  = printerClient ;
        this.updater  = new FetchConnectionSettingsOrderSourceWorkflow( requestContext , printerClient );
    }

    @Override
    public final Single createSource(Object o) {
        ActivationRequest request = (ActivationRequest) o;
        int minutes = request.getActivationMinutes();
        // Guava's ImmutableMap iterates in insertion order, but flatMapCompletable subscribes to
        // every inner completable at once, so the per-store writes can overlap. If any one of them
        // fails, the whole chain fails and the settings read never starts. An empty map completes
        // at once, and the read then runs with an empty id list.
        Observable entries = Observable.fromIterable(request.getAnticipation().entrySet());
        ActivationMinutesFunction updateStore = new ActivationMinutesFunction(this, minutes, 0);
        Completable updates = entries.flatMapCompletable(updateStore);
        // Then the stores' settings are read again (the store ids copied into a new list).
        return updates.andThen(Single.defer(() -> updater.execute(AbstractWorkflowRequest.of(new ArrayList<>(request.getAnticipation().keySet())))));
    }

    @Value.Immutable(
            copy = false
    )
    public interface ActivationRequest {
        ImmutableMap getAnticipation();

        int getActivationMinutes();
    }
}
