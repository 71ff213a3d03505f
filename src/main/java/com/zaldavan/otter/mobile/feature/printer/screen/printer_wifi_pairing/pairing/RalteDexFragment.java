/*
 * Builds the Wi-Fi printer pairing screen. It pulls its collaborators from the activity's
 * CloudPrintDependencies entry point and from the ComponentApi created from it, stores them in
 * public fields, and hands them to a custom view-model factory that assembles
 * CloudPrinterWifiViewModel. onFirstAttach must run before the factory's create is called, because
 * every field the factory reads is null until then. createBinding inflates the pairing layout,
 * checks each required child view, and fails with the id of the first one missing.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.pairing;

import app.model.Property;

import app.analytics.AnalyticsTracker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.UnifiedApiClient;
import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import app.di7.ServiceComponent;
import app.raltedex.OneClickRalteDexRepository;
import app.raltedex.PrinterPairTrackRepository;
import auth.UserAccountManager;
import retrofit2.Retrofit;
import error.RalteDexFragmentComponent;
import error.RalteDexPresenter;
import error.CloudPrinterWifiViewModel;
import belnovel.ConfigStore;
import print.queue.api.StationQueueService;
import printer.wifi.WifiInfoCache;
import databinding.FragmentPrinterWifiPairingBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.feature.printer.wifi.WifiScannerBroadcastReceiver;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import app.print.workflow.PrinterAttachWorkflow;

import java.util.Optional;


import no.PrinterPollingProperty;
import no.PrinterUrlProperty;

import okhttp3.OkHttpClient;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dagger.internal.Preconditions;
import dagger.hilt.EntryPoints;

public final class RalteDexFragment extends ViewBindingFragment {
    // region Dependencies
    public PrinterPairTrackRepository pairingDelegate;
    /**
     * These fields and pairingDelegate are assigned only in onFirstAttach and stay null before it
     * runs, so nothing may read them earlier.
     */
    public ConfigStore configStore;
    public Retrofit httpClient;
    public UnifiedApiClient printerRepository;
    public UnifiedApiClient stationRepository;
    /**
     * Kept as an Optional so the station queue service may be absent; the factory then passes null
     * to the workflow.
     */
    public Optional<StationQueueService> optionalDeviceStore;
    public UserAccountManager eventLogger;
    public OkHttpClient dispatcher;
    public AnalyticsTracker printerSession;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Only CloudPrinterWifiViewModel is built here; any other class falls through to the
        // interface's default create.
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public final <T extends ViewModel> T create(final Class<T> modelClass) {
                if (modelClass.equals(CloudPrinterWifiViewModel.class)) {
                    // Config values are read once, at creation, through getValue, so later changes
                    // to these properties do not reach a view model that is already built.
                    final Property<Long> stationsPerPrinter =
                            configStore.observeLong(
                                    PrinterPollingProperty.MAX_SUPPORTED_STATIONS_PER_PRINTER);
                    final String healthUrl =
                            (String)
                                    configStore
                                            .observeString(PrinterUrlProperty.PRINTER_HEALTH_URL)
                                            .getValue();
                    // The station limit is unboxed with intValue, so a null property value would
                    // throw a NullPointerException here; an absent station queue service is passed
                    // as null.
                    final PrinterAttachWorkflow workflow =
                            PrinterAttachWorkflow.create(
                                    printerRepository,
                                    stationRepository,
                                    optionalDeviceStore.orElse(null),
                                    EntryPoints.get(requireActivity(), CloudPrintDependencies.class).getEnvironment(),
                                    stationsPerPrinter.getValue().intValue());
                    final Context context = requireContext();
                    final String setupUrl =
                            (String)
                                    configStore
                                            .observeString(
                                                    PrinterUrlProperty
                                                            .MQTT_PRINTER_LOCAL_SETUP_URL)
                                            .getValue();
                    // newBuilder starts from the shared Retrofit's settings, so the setup client
                    // reuses its converters and call factory but targets the local setup URL,
                    // while the shared httpClient keeps its own base URL. Retrofit rejects a base
                    // URL whose path does not end in a slash.
                    final Retrofit.Builder builder = httpClient.newBuilder();
                    builder.baseUrl(setupUrl);
                    final Retrofit setupClient = builder.build();
                    final OneClickRalteDexRepository repository =
                            new OneClickRalteDexRepository(context);
                    final ConnectivityManager connectivityManager =
                            (ConnectivityManager)
                                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // Constructed only for its side effects.
                    new WifiInfoCache(context, eventLogger);
                    final WifiScannerBroadcastReceiver receiver =
                            new WifiScannerBroadcastReceiver(context);
                    // The unchecked cast holds because this branch runs only when modelClass
                    // equals CloudPrinterWifiViewModel.
                    return (T)
                            new CloudPrinterWifiViewModel(
                                    repository,
                                    connectivityManager,
                                    setupClient,
                                    dispatcher,
                                    healthUrl,
                                    workflow,
                                    printerSession,
                                    receiver,
                                    pairingDelegate);
                }

                return ViewModelProvider.Factory.super.create(modelClass);
            }
        };
    }

    /**
     * Resolves the entry point from the hosting activity, so the fragment must already be
     * attached. Each Preconditions check throws before its field is set if the component handed
     * back null.
     */
    @Override
    public final void onFirstAttach() {
        final CloudPrintDependencies dependencies =
                (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
        final ComponentApi componentApi = ComponentApi.Factory.instance.create(dependencies);

        final RalteDexPresenter presenter =
                new RalteDexFragmentComponent(dependencies, componentApi, this)
                        .provideViewModelProvider
                        .get();

        final ConfigStore config = dependencies.getLogger();
        Preconditions.checkNotNullFromComponent(config);
        configStore = config;
        // The ComponentApi built above is cast to ServiceComponent to reach the analytics and
        // tracking getters; any other implementation would fail with a ClassCastException.
        final ServiceComponent serviceComponent = (ServiceComponent) componentApi;
        final AnalyticsTracker analytics = serviceComponent.getAnalytics();
        Preconditions.checkNotNullFromComponent(analytics);
        printerSession = analytics;
        final UnifiedApiClient printerClient = dependencies.getCallbackScheduler();
        Preconditions.checkNotNullFromComponent(printerClient);
        printerRepository = printerClient;
        final UnifiedApiClient stationClient = dependencies.getBackgroundScheduler();
        Preconditions.checkNotNullFromComponent(stationClient);
        stationRepository = stationClient;
        final OkHttpClient providedDispatcher = dependencies.getApiService();
        Preconditions.checkNotNullFromComponent(providedDispatcher);
        dispatcher = providedDispatcher;
        final Retrofit providedHttpClient = dependencies.getJsonMapper();
        Preconditions.checkNotNullFromComponent(providedHttpClient);
        httpClient = providedHttpClient;
        final UserAccountManager accountManager = dependencies.getHttpClient();
        Preconditions.checkNotNullFromComponent(accountManager);
        eventLogger = accountManager;
        final Optional<StationQueueService> stationQueueService =
                dependencies.getOptionalDevice();
        Preconditions.checkNotNullFromComponent(stationQueueService);
        optionalDeviceStore = stationQueueService;
        final PrinterPairTrackRepository pairTrackRepository =
                serviceComponent.getTracking();
        Preconditions.checkNotNullFromComponent(pairTrackRepository);
        pairingDelegate = pairTrackRepository;
    }

    /**
     * Looks up the required views one after another, and id always holds the view being checked,
     * so when a lookup returns null the exception names that view. For example, if button_retry is
     * absent, id stays R.id.button_retry and the message ends with its resource name.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_printer_wifi_pairing, container, false);
        int id = R.id.app_bar;
        MaterialToolbar toolbar =
                (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (toolbar != null) {
            id = R.id.button_retry;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_retry);
            if (button != null) {
                id = R.id.sync_animation;
                // The animation and the primary text must exist but are not passed to the binding;
                // only the toolbar, retry button and secondary text are.
                if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.sync_animation)
                        != null) {
                    id = R.id.text_primary;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_primary)
                            != null) {
                        id = R.id.text_secondary;
                        TextView secondaryText =
                                (TextView)
                                        ViewBindings.findChildViewById(view, R.id.text_secondary);
                        if (secondaryText != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one.
                            return new FragmentPrinterWifiPairingBinding(
                                    (ConstraintLayout) view, toolbar, button, secondaryText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
