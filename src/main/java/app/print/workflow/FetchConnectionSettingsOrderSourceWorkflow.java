package app.print.workflow;

import com.zaldavan.internal.android.network.models.organization.StoreConfiguration;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.Analytics;
import workflow.CachedWorkflow;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import app.network.UnifiedApiClient;
import printer.details.ResultMapper;

/**
 * Fetches each store's configuration and gathers the results into a map keyed by a selector over
 * each result.
 */
public final class FetchConnectionSettingsOrderSourceWorkflow
        extends CachedWorkflow<List<String>, Map<String, StoreConfiguration>> {
    public final UnifiedApiClient printerService;

    public FetchConnectionSettingsOrderSourceWorkflow(Analytics analytics,
                                                      UnifiedApiClient printerService) {
        super(analytics, "fetch_connection_settings_order_source_workflow", new HashMap<>());
        this.printerService = printerService;
    }

    @Override
    public final Single<Map<String, StoreConfiguration>> createSource(List<String> storeIds) {
        Observable storeIdSource = Observable.fromIterable(storeIds);
        // Selector 0 makes one store request per id.
        ServiceCallMapper storeRequest = new ServiceCallMapper(this.printerService, 0);
        io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle stores =
                new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle<>(storeIdSource, storeRequest, false);
        // Filtered before the map is built, so only results accepted by ResultMapper(13) reach it.
        ObservableMap filteredStores = new ObservableMap<>(stores, new ResultMapper(13));
        ResultMapper keySelector = new ResultMapper(14);
        ResultMapper valueSelector = new ResultMapper(15);
        // The value selector comes first in this constructor and the key selector second; swapping
        // them swaps keys and values.
        io.reactivex.rxjava3.internal.functions.Functions.u_2 toMapSelector =
                new io.reactivex.rxjava3.internal.functions.Functions.u_2<>(valueSelector, keySelector);
        return new io.reactivex.rxjava3.internal.operators.observable.g_2<>(filteredStores, toMapSelector);
    }
}
