package error;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import analytics.AnalyticsEvent;

import app.callbacks2.DispatchingConsumer;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.e_2;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.p_2;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;

import printer.wifi.pairing.SsidLogConsumer;

import timber.log.Timber;

import transforms.StepTransform;

import printer.wifi.WifiSupportUtils;

/**
 * Step 0 scans for the given SSID list. Any other step connects to the SSID string that the scan
 * produced.
 */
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
        // One analytics event per search. It is shared by the log and dispatching consumers so the
        // whole scan is recorded together.
        AnalyticsEvent event = presenter.cloudPrinterRepository.analytics.newEvent("wifi_scan");
        event.put("pair_type", "auto");
        event.put("printer_model", printerModel.getModelName());
        // Detection is given a 15-second timeout on Schedulers.b.
        Duration timeout = Duration.ofSeconds(15L);
        Scheduler scheduler = Schedulers.computation();
        e_2 detection = WifiSupportUtils.startDetection(presenter.wifiScannerReceiver, ssIds, timeout, scheduler);
        SsidLogConsumer logConsumer = new SsidLogConsumer(event, 1);
        SingleDoOnSuccess loggedDetection = new SingleDoOnSuccess<>(detection, logConsumer);
        DispatchingConsumer dispatchingConsumer = new DispatchingConsumer(20, ssIds, event);
        SingleDoOnError dispatchedDetection = new SingleDoOnError<>(loggedDetection, dispatchingConsumer);
        StepTransform stepTransform = new StepTransform(29);
        return new p_2<>(dispatchedDetection, stepTransform);
      }
      default:
        // The input here is the found SSID, not a list.
        return CloudPrinterWifiViewModel.connectToPrinterWifi(presenter, printerModel, (String) printers);

    }
  }
}
