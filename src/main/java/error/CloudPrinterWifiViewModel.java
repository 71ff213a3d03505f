/*
 * Drives the phone's connection to a cloud printer's own Wi-Fi network and reports each step of
 * that flow to observers and analytics. Arguments bound when the screen is first created decide
 * whether the flow is a Bluetooth fallback, and that choice labels later analytics events through
 * getConnectionType. buildWifiConnection asks the system for the printer's network by SSID and
 * emits the callback and network once it is available. publishState records analytics for connect
 * and config outcomes, then posts the step to the LiveData state that the screen observes.
 */
package error;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import annotation.IntDef;

import app.analytics.AnalyticsTracker;
import app.print.workflow.PrinterAttachWorkflow;
import app.raltedex.OneClickRalteDexRepository;
import app.raltedex.PrinterPairTrackRepository;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.wifi.WifiScannerBroadcastReceiver;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.atomic.AtomicBoolean;

import org.immutables.value.Value;

/**
* A {@link LifecycleViewModel} for logic of printer wifi connect,
* such as typed error or notification event result.
*/
public final class CloudPrinterWifiViewModel extends LifecycleViewModel {

  /** Pub type that fires when an error or an event happens. */
  @Value.Immutable
  @Value.Style(allParameters = true)
  public abstract static class WifiConnectEvent {
    public abstract WifiConnectStep getState();

    public abstract String getQueueId();
  }

  /** Types of steps during printer wifi connect. */
  public enum WifiConnectStep {
    BEGIN_CONNECTING_CLOUD_PRINTER_WIFI,
    SUCCESS_CONNECT_CLOUD_PRINTER_WIFI,
    FAIL_FINDING_CLOUD_PRINTER_WIFI,
    FAIL_CONNECT_CLOUD_PRINTER_WIFI,

    BEGIN_CONFIG_WIFI,
    SUCCESS_CONFIG_WIFI,
    FAIL_CONFIG_WIFI,

    CHECKING_NETWORK_CONNECTIVITY,
    FAIL_WIFI_AVAILABILITY_CHECK,
    SUCCESS_WIFI_AVAILABILITY_CHECK,

    BEGIN_ATTACH_PRINTER,
    SUCCESS_ATTACH_PRINTER,
    FAIL_ATTACH_PRINTER
  }

  public final PrinterPairTrackRepository analytics;

  /**
   * publishState sets this with postValue, so it can be set from a background thread; if several
   * values are posted before the main thread runs, observers get only the last one.
   */
  public final MutableLiveData<WifiConnectEvent> state = new MutableLiveData<>();

  public final OkHttpClient httpClient;

  public final OneClickRalteDexRepository printerRepository;

  public final PrinterAttachWorkflow apiClient;

  public final String printerId;

  public final AnalyticsTracker cloudPrinterRepository;

  public final Retrofit retrofit;

  public final ConnectivityManager connectivityManager;

  public final WifiScannerBroadcastReceiver wifiScannerReceiver;

  /**
   * Stays null until bindArguments runs with non-null arguments on first binding; until then
   * publishState reports an empty printer type.
   */
  public RalteDexFragmentArgs currentPrinter;

  public CloudPrinterWifiViewModel(
      OneClickRalteDexRepository coordinator,
      ConnectivityManager connectivityManager,
      Retrofit scheduler,
      OkHttpClient dispatcher,
      String printerId,
      PrinterAttachWorkflow wifiRepository,
      AnalyticsTracker cloudPrinterRepository,
      WifiScannerBroadcastReceiver wifiScannerReceiver,
      PrinterPairTrackRepository analytics) {
    // Parameter names do not match the fields they fill; for example scheduler is stored in
    // retrofit and wifiRepository in apiClient.
    this.retrofit = scheduler;
    this.httpClient = dispatcher;
    this.printerId = printerId;
    this.apiClient = wifiRepository;
    this.cloudPrinterRepository = cloudPrinterRepository;
    this.printerRepository = coordinator;
    this.connectivityManager = connectivityManager;
    this.wifiScannerReceiver = wifiScannerReceiver;
    this.analytics = analytics;
  }

  /**
   * Starts false and is set only from the bound arguments' Bluetooth fallback flag.
   */
  public boolean bluetoothMode = false;

  @Override
  public final void bindArguments(Bundle args, boolean isFirstTimeBinding) {
    // Reading the arguments only on first binding keeps a rebind from replacing the printer and
    // mode already held; null arguments leave both at their defaults.
    if (args != null && isFirstTimeBinding) {
      currentPrinter = RalteDexFragmentArgs.fromBundle(args);
      bluetoothMode = currentPrinter.getBluetoothFallback();
    }
  }

  public final String getConnectionType() {
    // This label is passed to the send-wifi-info and finish-pairing tracking calls in
    // publishState.
    return bluetoothMode ? "BLUETOOTH-TO-WiFi" : "Wi-Fi";
  }

  /**
   * The method is static, so it takes the view model only to reach its connectivityManager.
   */
  public static Single buildWifiConnection(
          CloudPrinterWifiViewModel cloudPrinterWifi, CloudPrinterModel scScPrinter, String ssid) {
    // A null password leaves the specifier without a WPA2 passphrase, so it matches an open
    // network.
    String password = scScPrinter.getWifiPassword();

    // WifiNetworkSpecifier is only available from Android Q on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      final WifiNetworkSpecifier specifier;
      WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder();
      specifierBuilder.setSsid(ssid);
      if (password != null) {
        specifierBuilder.setWpa2Passphrase(password);
      }
      specifier = specifierBuilder.build();

      // A default NetworkRequest.Builder asks for internet capability; removing it lets the
      // request match a printer network that may not reach the internet.
      NetworkRequest printerSsidRequest =
              new NetworkRequest.Builder()
                      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                      .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                      .setNetworkSpecifier(specifier)
                      .build();

      // The phone asks for the printer's network and goes on with the callback and the network it
      // got, so the caller can release the request when done.
      return Single.create(emitter -> {
        // The flag lets the emitter succeed at most once if onAvailable fires again, and it tells
        // cancellation whether the network was already handed over.
        AtomicBoolean delivered = new AtomicBoolean(false);
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
          @Override
          public void onAvailable(android.net.Network network) {
            if (delivered.compareAndSet(false, true)) {
              emitter.onSuccess(Pair.create(this, network));
            }
          }
        };
        cloudPrinterWifi.connectivityManager.requestNetwork(printerSsidRequest, callback);
        emitter.setCancellable(() -> {
          // If the subscriber disposes before any network arrives, this unregisters the callback
          // and sets the flag, so a late onAvailable emits nothing; after delivery the callback
          // stays registered.
          if (delivered.compareAndSet(false, true)) {
            cloudPrinterWifi.connectivityManager.unregisterNetworkCallback(callback);
          }
        });
      });

    } else {
      // Below Android Q the Single succeeds at once with both pair entries null, so subscribers
      // must handle a null callback and network.
      return Single.just(Pair.create(null, null));
    }
  }

  public final void publishState(
          WifiConnectStep step, @IntDef int errorDisplayString, String cloudPrinterSsid) {
    // Stays empty when no printer arguments were bound.
    String printerType = "";
    if (currentPrinter != null) {
      printerType = currentPrinter.getPrinterModel().getModelName();
    }

    // Begin steps, attach steps, availability checks and FAIL_FINDING_CLOUD_PRINTER_WIFI track
    // nothing and only post the state; for example, FAIL_CONFIG_WIFI in Bluetooth mode sends
    // "BLUETOOTH-TO-WiFi" with "send_wifi_info_error" to both tracking calls.
    switch (step) {
      case BEGIN_CONNECTING_CLOUD_PRINTER_WIFI:
        break;
      case SUCCESS_CONNECT_CLOUD_PRINTER_WIFI:
        analytics.trackHotspotResult("", true);
        break;
      case FAIL_CONNECT_CLOUD_PRINTER_WIFI:
        analytics.trackHotspotResult("no_cloud_printer_hot_spot_found", false);
        // A failed hotspot connection also ends pairing, so the finish-pairing event is tracked as
        // a failure.
        analytics.trackFinishPairing(
                getConnectionType(), printerType, "no_cloud_printer_hot_spot_found", false);
        break;
      case BEGIN_CONFIG_WIFI:
        break;
      case SUCCESS_CONFIG_WIFI:
        analytics.trackSendWifiInfoResult(getConnectionType(), "", true);
        break;
      case FAIL_CONFIG_WIFI:
        analytics.trackSendWifiInfoResult(
                getConnectionType(), "send_wifi_info_error", false);
        analytics.trackFinishPairing(
                getConnectionType(), printerType, "send_wifi_info_error", false);
        break;
    }

    // Each step is posted, including steps with no analytics case.
    state.postValue(new ImmutableActionResult(step, errorDisplayString, cloudPrinterSsid));
  }
}
