/*
 * Holds the arguments and runs the Wi-Fi scan for the pairing check screen. bindArguments must set
 * args before scanForPairingWifi is called. Each call builds a new wifi_scan analytics event,
 * which is sent from whichever of the success or error paths runs.
 */
package printer.wifi.pairing;

import android.os.Bundle;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.feature.printer.wifi.WifiScannerBroadcastReceiver;

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;

import app.analytics.AnalyticsTracker;
import printer.wifi.WifiSupportUtils;
import java.util.Objects;

public final class RalteDexCheckingState extends LifecycleViewModel {
  public RalteDexCheckingArgs args;
  public final WifiScannerBroadcastReceiver wifiScanner;
  public final AnalyticsTracker analytics;
  public RalteDexCheckingState(AnalyticsTracker analytics, WifiScannerBroadcastReceiver wifiScanner) {
    this.analytics = analytics;
    this.wifiScanner = wifiScanner;
  }

  @Override
  public final void bindArguments(Bundle bundle, boolean isRecreating) {
    // Args are parsed only when a Bundle is given and isRecreating is true; in any other case args
    // keeps its earlier value.
    if (bundle != null && isRecreating) {
      args = RalteDexCheckingArgs.fromBundle(bundle);
    }
  }

  public final SingleOnErrorReturn scanForPairingWifi() {
    // Throws NullPointerException with this message when args was never bound.
    Objects.requireNonNull(args, "Arguments is not preloaded.");

    var printerModel = args.getPrinterModel();

    var wifiScanAnalytics = analytics.getSink().createEvent("wifi_scan");
    wifiScanAnalytics.put("pair_type", "auto");
    wifiScanAnalytics.put("printer_model", printerModel.getModelName());

    // Looks for one of the model's Wi-Fi SSIDs and reports the outcome as a Boolean.
    var scanForSsid =
        WifiSupportUtils.startDetection(wifiScanner, printerModel.getWifiSsids(), Duration.ofSeconds(5), Schedulers.computation());
    var loggedScan = new SingleDoOnSuccess<>(scanForSsid, new SsidLogConsumer(wifiScanAnalytics, 0));
    var reportedScan = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(
        loggedScan, error -> {
          timber.log.Timber.tag("RalteDexChecking");
          timber.log.Timber.e(error, "Unable to find a Wifi network with SSID in %s", printerModel.getWifiSsids());
          wifiScanAnalytics.put("result", "failure");
          wifiScanAnalytics.put("error_type", error.getClass().getName());
          wifiScanAnalytics.put("error_message", error.toString());
          wifiScanAnalytics.send();
        });

    // Any found SSID maps to true, and any error, after it is logged and sent, maps to false, so
    // subscribers never see an error from this Single.
    return (SingleOnErrorReturn) new SingleMap<>(reportedScan, ssid -> true).onErrorReturnItem(Boolean.FALSE);
  }
}
