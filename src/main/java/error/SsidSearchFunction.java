/*
 * Runs the two stages that find and join the printer's hotspot. Stage 0 scans for any SSID in the
 * model's list for up to 15 seconds and logs a wifi_scan analytics event with the outcome. It
 * turns any scan error into the single SilentError instance, which the presenter reads as hotspot
 * not found. Any other stage number takes the SSID that was found and asks the view model to build
 * a connection to it.
 */
package error;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;

import com.google.common.collect.ImmutableMap;

import timber.log.Timber;


import printer.wifi.WifiSupportUtils;

public final class SsidSearchFunction implements Function {
  public final CloudPrinterWifiViewModel presenter;
  public final CloudPrinterModel printerModel;
  public final int step;

  public SsidSearchFunction(CloudPrinterWifiViewModel presenter, CloudPrinterModel printerModel, int step) {
    this.step = step;
    this.presenter = presenter;
    this.printerModel = printerModel;
  }

  @Override public Object apply(Object printers) {
    switch (this.step) {
      case 0: {
        List ssIds = (List) printers;
        Timber.Forest forest = Timber.Forest;
        forest.tag("OneClickWifiSelectedVM");
        forest.d("Searching for SSID: %s", ssIds);
        // Whichever callback runs reuses this builder. buildKeepingLast lets a key that is put a
        // second time keep its last value instead of throwing.
        ImmutableMap.Builder<String, String> event = ImmutableMap.builder();
        event.put("pair_type", "auto");
        event.put("printer_model", printerModel.getModelName());
        Duration timeout = Duration.ofSeconds(15L);
        Scheduler scheduler = Schedulers.computation();
        Single<String> detection = WifiSupportUtils.startDetection(presenter.wifiScannerReceiver, ssIds, timeout, scheduler);
        // The scan's outcome is sent with the event: the SSID found, or failure; not finding the
        // printer's hotspot in time goes on as a SilentError.
        SingleDoOnSuccess loggedDetection = new SingleDoOnSuccess<>(detection, ssid -> {
          forest.tag("OneClickWifiSelectedVM");
          forest.d("Detected SSID %s", ssid);
          presenter.cloudPrinterRepository.logEvent("wifi_scan", event.put("ssid", ssid).put("result", "success").buildKeepingLast());
        });
        SingleDoOnError dispatchedDetection = new SingleDoOnError<>(loggedDetection, error -> {
          forest.tag("OneClickWifiSelectedVM");
          forest.e(error, "Unable to find a Wifi network with SSID in %s", ssIds);
          presenter.cloudPrinterRepository.logEvent("wifi_scan", event.put("result", "failure")
              .put("error_type", error.getClass().getName()).put("error_message", error.toString()).buildKeepingLast());
        });
        // Swapping every error for the same instance drops the original cause from the chain; only
        // the log and the event above keep it.
        return dispatchedDetection.onErrorResumeNext(error -> Single.error(SilentError.INSTANCE));
      }
      default:
        // Here the argument is the SSID string emitted by stage 0.
        return CloudPrinterWifiViewModel.buildWifiConnection(presenter, printerModel, (String) printers);

    }
  }
}
