package error;

import autodispose2.ObservableSubscribeProxy;
import autodispose2.SingleSubscribeProxy;

import binding.WifiPairingBinding;

import app.facilities.ClickDispatcher;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.pairing.RalteDexFragment;

import app.feature.dispatch.ActionConsumer;

import events.EventStream;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;

import java.util.Objects;

import peltedor.StateObserver;

import belnovel.ConfigStore;

import app.tasks.DispatchCallable;

import app.analytics.AnalyticsTracker;

import view2.ViewClicksKt;

import androidx.viewbinding.ViewBinding;

/**
 * Drives the Wi-Fi pairing screen: toolbar navigation, state rendering, continue taps, and the
 * connect, configure and attach chain.
 */
public final class RalteDexPresenter extends ScreenPresenter {
    public final ConfigStore printerService;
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
    public void present(LifecycleViewModel screenViewModel,
                        ViewBinding viewBinding,
                        AutoDisposeScope autoDisposeScope) {
        final CloudPrinterWifiViewModel presenter = (CloudPrinterWifiViewModel) screenViewModel;
        final WifiPairingBinding binding = (WifiPairingBinding) viewBinding;
        ClickDispatcher navigationClick = new ClickDispatcher(14, this);
        binding.toolbar.setNavigationOnClickListener(navigationClick);

        // Observed within autoDisposeScope, so rendering stops when the scope ends.
        presenter.state.observe(autoDisposeScope, new StateObserver(this, presenter, binding, autoDisposeScope, 4));

        Observable continueClicks = ViewClicksKt.throttledClicks(binding.continueButton);
        ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(continueClicks))
                .subscribe(new ActionConsumer(6, this));

        RalteDexFragmentArgs currentPrinter = presenter.currentPrinter;
        // Without pairing arguments, no connect or attach work is started.
        if (currentPrinter != null) {
            Single startConfig;
            // Order matters because each step receives the previous step's output: list SSIDs,
            // search for one, connect, publish the connect result, configure Wi-Fi on the printer,
            // then check availability.
            if (currentPrinter.getSetupPrinterWifi()) {
                CloudPrinterModel printerModel = currentPrinter.getPrinterModel();
                // Published while the chain is being built, before it is subscribed.
                presenter.publishState(CloudPrinterWifiViewModel.WifiConnectStep.BEGIN_CONNECTING_CLOUD_PRINTER_WIFI, 0, null);
                // A missing printer model throws here, before any chain exists.
                Objects.requireNonNull(printerModel);
                DispatchCallable ssidCallable = new DispatchCallable(8, printerModel);
                Single ssids = new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(ssidCallable);
                SsidSearchFunction searchSsid = new SsidSearchFunction(presenter, printerModel, 0);
                SingleFlatMap foundSsid = new SingleFlatMap<>(ssids, searchSsid);
                SsidSearchFunction connectSsid = new SsidSearchFunction(presenter, printerModel, 1);
                SingleFlatMap connection = new SingleFlatMap<>(foundSsid, connectSsid);
                ActionConsumer connectionConsumer = new ActionConsumer(7, presenter);
                SingleDoOnError observedConnection = new SingleDoOnError<>(connection, connectionConsumer);
                PairingStateFunction connectionResult = new PairingStateFunction(presenter, 3);
                SingleMap checkedConnection = new SingleMap<>(observedConnection, connectionResult);
                PairingStepFunction configureWifi = new PairingStepFunction(presenter, currentPrinter, 1);
                SingleFlatMap configured = new SingleFlatMap<>(checkedConnection, configureWifi);
                PairingStateFunction checkAvailability = new PairingStateFunction(presenter, 1);
                startConfig = new SingleFlatMap<>(configured, checkAvailability);
            } else {
                // Skipping Wi-Fi setup is treated as a successful configuration, so the attach
                // step runs directly.
                startConfig = Single.just(CloudPrinterWifiViewModel.WifiConnectStep.SUCCESS_CONFIG_WIFI);
            }

            // The attach step acts only on SUCCESS_CONFIG_WIFI. Any other step passes through
            // unchanged.
            PairingStepFunction attachPrinter = new PairingStepFunction(presenter, currentPrinter, 0);
            SingleFlatMap startAttach = new SingleFlatMap<>(startConfig, attachPrinter);
            ((SingleSubscribeProxy) autoDisposeScope.singleScope().apply(startAttach)).subscribe();
        }
    }
}
