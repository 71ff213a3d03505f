package error;

import android.os.Build;
import android.util.Pair;

import connectivity.ConnectivityCheck;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.s0_2;
import io.reactivex.rxjava3.internal.operators.observable.x0_2;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.facility.ResultMapper;

import printing.PrinterRepository;

import result.Result;

import text.Strings;

import timber.log.Timber;

import transforms.StepTransform;

/**
 * The step field picks the mapping. 0 is the register result, 1 the availability check, 2 one
 * check result, 3 the connect outcome, and any other value the Wi-Fi config result.
 */
public final class PairingStateFunction implements Function {
  public final CloudPrinterWifiViewModel presenter;
  public final int step;

  public PairingStateFunction(CloudPrinterWifiViewModel presenter, int step) {
    this.step = step;
    this.presenter = presenter;
  }

  @Override public Object apply(Object step) {
    // Defaults, replaced only where a branch decides otherwise.
    CloudPrinterWifiViewModel.WifiConnectStep availabilityStep = CloudPrinterWifiViewModel.WifiConnectStep.FAIL_WIFI_AVAILABILITY_CHECK;
    CloudPrinterWifiViewModel.WifiConnectStep configStep = CloudPrinterWifiViewModel.WifiConnectStep.SUCCESS_CONFIG_WIFI;
    String queueId = null;
    int errorCode = 0;
    switch (this.step) {
      case 0: {
        Result result = (Result) step;
        PrinterRepository.RegisterResult registerResult = (PrinterRepository.RegisterResult) result.getValue();
        Timber.Forest forest = Timber.Forest;
        forest.tag("OneClickWifiSelectedVM");
        forest.d("Printer register result %s", registerResult);
        // A null register result leaves errorCode 0 and queueId null, which yields
        // FAIL_ATTACH_PRINTER.
        if (registerResult != null) {
          errorCode = registerResult.errorCode();
        }
        if (registerResult != null) {
          queueId = registerResult.queueId();
        }
        CloudPrinterWifiViewModel.WifiConnectStep attachStep;
        // An empty queue id also counts as a failed attach. The queue id and error code are
        // published with the step.
        if (Strings.isNullOrEmpty(queueId)) {
          attachStep = CloudPrinterWifiViewModel.WifiConnectStep.FAIL_ATTACH_PRINTER;
        } else {
          attachStep = CloudPrinterWifiViewModel.WifiConnectStep.SUCCESS_ATTACH_PRINTER;
        }
        presenter.publishState(attachStep, errorCode, queueId);
        return attachStep;
      }
      case 1: {
        CloudPrinterWifiViewModel.WifiConnectStep connState = (CloudPrinterWifiViewModel.WifiConnectStep) step;
        Single availability;
        // Only a successful configuration is checked. Other steps pass through unchanged.
        if (connState == configStep) {
          // Below API level 29, the check is skipped and reported as failed.
          if (Build.VERSION.SDK_INT < 29) {
            availability = Single.just(availabilityStep);
          } else {
            presenter.publishState(CloudPrinterWifiViewModel.WifiConnectStep.CHECKING_NETWORK_CONNECTIVITY, 0, null);
            PrinterRepository printerRepository = presenter.printerRepository;
            ObservableTimer delay = Observable.timer(1000L, TimeUnit.MILLISECONDS, Schedulers.computation());
            ConnectivityCheck connectivityCheck = new ConnectivityCheck(2, printerRepository, presenter.printerId, presenter.httpClient);
            Observable checks = new ObservableFlatMapSingle<>(delay, connectivityCheck, false)
                    .r(new StepTransform(27));
            x0_2 checkResults = new x0_2<>(checks);
            ResultMapper resultMapper = new ResultMapper(9);
            ObservableMap mappedResults = new ObservableMap<>(checkResults, resultMapper);
            ResultMapper resultFilter = new ResultMapper(10);
            Observable availableResults = new s0_2<>(mappedResults, resultFilter);
            Objects.requireNonNull(availableResults, "source is null");
            Single firstResult = availableResults.r(new PairingStateFunction(presenter, 2)).o(availabilityStep);
            StepTransform stepTransform = new StepTransform(28);
            availability = new SingleMap<>(firstResult, stepTransform);
          }
        } else {
          availability = Single.just(connState);
        }
        return availability;
      }
      case 2: {
        Result result = (Result) step;
        Boolean isSuccess = (Boolean) result.getValue();
        // A null or false check value keeps the failure step.
        if (isSuccess != null && isSuccess) {
          availabilityStep = CloudPrinterWifiViewModel.WifiConnectStep.SUCCESS_WIFI_AVAILABILITY_CHECK;
        }
        presenter.publishState(availabilityStep, 0, null);
        return Observable.just(availabilityStep);
      }
      case 3: {
        Pair stepAndNetwork = (Pair) step;
        // A non-null network means success. The pair is returned unchanged for the configure step.
        presenter.publishState(stepAndNetwork.second != null ?
          CloudPrinterWifiViewModel.WifiConnectStep.SUCCESS_CONNECT_CLOUD_PRINTER_WIFI
          : CloudPrinterWifiViewModel.WifiConnectStep.FAIL_CONNECT_CLOUD_PRINTER_WIFI, 0, null);
        return stepAndNetwork;
      }
      default: {
        Boolean isConfigured = (Boolean) step;
        // Unboxed, so a null value throws.
        if (!isConfigured) {
          configStep = CloudPrinterWifiViewModel.WifiConnectStep.FAIL_CONFIG_WIFI;
        }
        presenter.publishState(configStep, 0, null);
        return configStep;
      }
    }
  }
}
