/*
 * Binds the printer Wi-Fi pairing screen to its view model and runs the pairing chain when the
 * screen is presented. present wires the toolbar back button and the retry button to go back, and
 * observes the view model's state to render each step. When the view model holds pairing
 * arguments, present subscribes one Single. If setupPrinterWifi is set, that Single finds and
 * joins the printer's hotspot, configures its Wi-Fi and checks connectivity, then attaches the
 * printer as a print queue. Each stage publishes its step as state, so render, not the subscriber,
 * moves the user to the success or failure screens.
 */
package error;

import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;

import databinding.FragmentPrinterWifiPairingBinding;

import android.view.View;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.pairing.RalteDexFragment;

import io.reactivex.rxjava3.functions.Consumer;

import events.EventStream;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;

import java.util.Objects;

import com.valrerio.otter_merchant.R;

import belnovel.ConfigStore;

import java.util.concurrent.Callable;

import app.analytics.AnalyticsTracker;

import view2.ViewClicksKt;

import androidx.viewbinding.ViewBinding;

/**
 * Drives the Wi-Fi pairing screen: toolbar navigation, state rendering, continue taps, and the
 * connect, configure and attach chain.
 */
// The view model type argument is how the screen finds its view model (PresenterKey).
public final class RalteDexPresenter extends ScreenPresenter<ViewBindingFragment<ViewBinding>, CloudPrinterWifiViewModel, ViewBinding> {
    public final ConfigStore printerService;
    /**
     * Receives the finish-pairing event that failed() logs.
     */
    public final AnalyticsTracker viewModel;

    public RalteDexPresenter(RalteDexFragment screen,
                                AnalyticsTracker viewModel,
                                ConfigStore printerService) {
        super(screen);
        new EventStream<>();
        this.viewModel = viewModel;
        this.printerService = printerService;
    }

    @Override
    public void onTearDown() {

    }

    @Override
    public void present(CloudPrinterWifiViewModel screenViewModel,
                        ViewBinding viewBinding,
                        AutoDisposeScope autoDisposeScope) {
        final CloudPrinterWifiViewModel presenter = screenViewModel;
        final FragmentPrinterWifiPairingBinding binding = (FragmentPrinterWifiPairingBinding) viewBinding;
        View.OnClickListener navigationClick = view -> navigator.dispatchBack();
        binding.appBar.setNavigationOnClickListener(navigationClick);

        // Every published state runs render on this binding. Subscriptions use the screen's
        // auto-dispose scope, so they stop with it.
        presenter.state.observe(autoDisposeScope, event -> render(presenter, binding, event));

        // Retry taps are throttled and only navigate back; they do not restart the chain.
        Observable continueClicks = ViewClicksKt.throttledClicks(binding.buttonRetry);
        ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(continueClicks))
                .subscribe(unit -> navigator.dispatchBack());

        RalteDexFragmentArgs currentPrinter = presenter.currentPrinter;
        // Without pairing arguments nothing is subscribed, and the screen only shows whatever
        // states are published.
        if (currentPrinter != null) {
            Single startConfig;
            // When setupPrinterWifi is false, the Wi-Fi steps are skipped and the chain starts
            // from SUCCESS_CONFIG_WIFI. PairingStepFunction stage 0 takes that step as the signal
            // to attach.
            if (currentPrinter.getSetupPrinterWifi()) {
                CloudPrinterModel printerModel = currentPrinter.getPrinterModel();
                presenter.publishState(CloudPrinterWifiViewModel.WifiConnectStep.BEGIN_CONNECTING_CLOUD_PRINTER_WIFI, 0, null);
                Objects.requireNonNull(printerModel);
                // The SSID list is read from the model when the chain is subscribed, not here.
                // SsidSearchFunction stages 0 and 1 then run on it in turn, and their result is
                // the callback-and-network pair that the later stages read.
                Callable ssidCallable = printerModel::getWifiSsids;
                Single ssids = new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(ssidCallable);
                SsidSearchFunction searchSsid = new SsidSearchFunction(presenter, printerModel, 0);
                SingleFlatMap foundSsid = new SingleFlatMap<>(ssids, searchSsid);
                SsidSearchFunction connectSsid = new SsidSearchFunction(presenter, printerModel, 1);
                SingleFlatMap connection = new SingleFlatMap<>(foundSsid, connectSsid);
                // A SilentError is the printer's hotspot not found; any other error, not joined.
                Consumer<Throwable> connectionConsumer = error -> {
                    boolean notFound = error instanceof SilentError;
                    presenter.analytics.trackHotspotResult(notFound ? "no_cloud_printer_hot_spot_found" : "connect_device_error", false);
                    presenter.state.postValue(new ImmutableActionResult(notFound
                            ? CloudPrinterWifiViewModel.WifiConnectStep.FAIL_FINDING_CLOUD_PRINTER_WIFI
                            : CloudPrinterWifiViewModel.WifiConnectStep.FAIL_CONNECT_CLOUD_PRINTER_WIFI, 0, null));
                };
                // The consumer only records and publishes the failure. The error still flows on,
                // skipping the later stages and reaching the subscriber's empty error handler.
                SingleDoOnError observedConnection = new SingleDoOnError<>(connection, connectionConsumer);
                PairingStateFunction connectionResult = new PairingStateFunction(presenter, 3);
                SingleMap checkedConnection = new SingleMap<>(observedConnection, connectionResult);
                // The order matters. Stage 3 reports the join, and PairingStepFunction stage 1
                // configures Wi-Fi over the joined network and releases its callback.
                // PairingStateFunction stage 1 then checks connectivity after a successful config.
                PairingStepFunction configureWifi = new PairingStepFunction(presenter, currentPrinter, 1);
                SingleFlatMap configured = new SingleFlatMap<>(checkedConnection, configureWifi);
                PairingStateFunction checkAvailability = new PairingStateFunction(presenter, 1);
                startConfig = new SingleFlatMap<>(configured, checkAvailability);
            } else {
                startConfig = Single.just(CloudPrinterWifiViewModel.WifiConnectStep.SUCCESS_CONFIG_WIFI);
            }

            PairingStepFunction attachPrinter = new PairingStepFunction(presenter, currentPrinter, 0);
            SingleFlatMap startAttach = new SingleFlatMap<>(startConfig, attachPrinter);
            // Connect failures are already published as state by the connection error consumer.
            ((SingleSubscribeProxy) autoDisposeScope.singleScope().apply(startAttach)).subscribe(result -> { }, error -> { });
        }
    }

    // Written out from the R8-merged StateObserver (kind 4) the first commit observes with here.

    /**
     * Shows each step's text; an attached printer goes on to the success screen with its queue id,
     * a failed hotspot or Wi-Fi step to the failure screens, and a failed attach shows the retry
     * button.
     */
    private void render(CloudPrinterWifiViewModel vm, FragmentPrinterWifiPairingBinding binding,
                        CloudPrinterWifiViewModel.WifiConnectEvent event) {
        // States not listed here, such as FAIL_WIFI_AVAILABILITY_CHECK, fall to default and leave
        // the screen unchanged. The event's error code is not shown.
        RalteDexFragmentArgs args = vm.currentPrinter;
        switch (event.getState()) {
            case BEGIN_CONNECTING_CLOUD_PRINTER_WIFI:
                binding.textSecondary.setText(R.string.begin_connecting_cloud_printer_wifi);
                return;
            case SUCCESS_CONNECT_CLOUD_PRINTER_WIFI:
                binding.textSecondary.setText(R.string.success_connecting_cloud_printer_wifi);
                return;
            case FAIL_FINDING_CLOUD_PRINTER_WIFI:
                binding.textSecondary.setText(R.string.fail_connecting_cloud_printer_wifi);
                if (args != null) {
                    // A hotspot that is not found navigates without logging an event, unlike the
                    // connect and config failures, which go through failed().
                    navigator.navigate(new ActionOneClickPairingSuccessToOneClickFindWifiFailed(
                            args.getPrinterModel(), args.getFacilityId(), args.getQrText()));
                }
                return;
            case FAIL_CONNECT_CLOUD_PRINTER_WIFI:
                binding.textSecondary.setText(R.string.fail_connecting_cloud_printer_wifi);
                failed(vm, args, "connect_device_error");
                return;
            case BEGIN_CONFIG_WIFI:
                binding.textSecondary.setText(R.string.begin_config_wifi);
                return;
            case SUCCESS_CONFIG_WIFI:
                binding.textSecondary.setText(R.string.success_config_wifi);
                return;
            case FAIL_CONFIG_WIFI:
                binding.textSecondary.setText(R.string.fail_config_wifi);
                failed(vm, args, "wifi_error");
                return;
            case CHECKING_NETWORK_CONNECTIVITY:
                binding.textSecondary.setText(R.string.checking_network_connectivity);
                return;
            case SUCCESS_WIFI_AVAILABILITY_CHECK:
                binding.textSecondary.setText(R.string.success_wifi_availability_check);
                return;
            case BEGIN_ATTACH_PRINTER:
                binding.textSecondary.setText(R.string.begin_attach_printer);
                return;
            case SUCCESS_ATTACH_PRINTER:
                binding.textSecondary.setText(R.string.success_attach_printer);
                if (args != null) {
                    // The queue id comes from the event, as published by PairingStateFunction
                    // stage 0, not from the pairing arguments. The other values are copied from
                    // the arguments.
                    navigator.navigate(new ActionRalteDexToOneClickPairingSuccess(args.getPrinterModel(),
                            args.getFacilityId(), event.getQueueId(), args.getQrText(),
                            args.getBluetoothFallback(), args.getSetupPrinterWifi()));
                }
                return;
            case FAIL_ATTACH_PRINTER:
                binding.textSecondary.setText(R.string.fail_attach_printer);
                // The retry button only goes back, as wired in present.
                binding.buttonRetry.setVisibility(View.VISIBLE);
                return;
            default:
        }
    }

    /** The pairing ends as failed with the reason, and the failure screen opens. */
    private void failed(CloudPrinterWifiViewModel vm, RalteDexFragmentArgs args, String reason) {
        // Without arguments there is no model to log or pass, so nothing is logged and no
        // navigation happens.
        if (args == null) {
            return;
        }
        // Map.of rejects null values with a NullPointerException, so the connection type and model
        // name must be non-null here.
        viewModel.logEvent("printer_pair_finish_pairing", java.util.Map.of("pair_type", vm.getConnectionType(),
                "device_model", args.getPrinterModel().getModelName(), "result", "failure", "failure_reason", reason));
        // The failure screen gets a null queue id, along with the target SSID and password from
        // the arguments.
        navigator.navigate(new ActionOneClickPairingSuccessToOneClickPairingFail(args.getPrinterModel(),
                args.getFacilityId(), null, args.getQrText(), args.getTargetSsid(), args.getTargetPwd()));
    }
}
