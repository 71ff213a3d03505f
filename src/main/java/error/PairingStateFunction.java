/*
 * Maps one stage of the printer pairing chain to the next Wi-Fi connect step and publishes each
 * step to the view model as it decides it. The int given at construction picks the stage. 0 turns
 * a register result into an attach step, 1 runs the connectivity check after Wi-Fi setup, and 2
 * judges one check result. 3 reports whether the printer's network was joined, and any other value
 * turns a configuration result into a config step. Stage 1 builds a stage-2 instance itself; the
 * presenter and PairingStepFunction chain the other stages.
 */
package error;

import android.os.Build;
import android.util.Pair;

import app.raltedex.OneClickRalteDexRepository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;


import result.SingleValue;

import result.Result;

import com.google.common.base.Strings;

import timber.log.Timber;


public final class PairingStateFunction implements Function {
  public final CloudPrinterWifiViewModel presenter;
  public final int step;

  public PairingStateFunction(CloudPrinterWifiViewModel presenter, int step) {
    this.step = step;
    this.presenter = presenter;
  }

  @Override public Object apply(Object step) {
    // These defaults are what the cases override: availability starts as failed and config as
    // succeeded. Only a true check result or a false config result changes them.
    CloudPrinterWifiViewModel.WifiConnectStep availabilityStep = CloudPrinterWifiViewModel.WifiConnectStep.FAIL_WIFI_AVAILABILITY_CHECK;
    CloudPrinterWifiViewModel.WifiConnectStep configStep = CloudPrinterWifiViewModel.WifiConnectStep.SUCCESS_CONFIG_WIFI;
    String queueId = null;
    // Queue id and error code stay null and 0 when the register result is null, which makes the
    // attach fail.
    int errorCode = 0;
    switch (this.step) {
      case 0: {
        Result result = (Result) step;
        OneClickRalteDexRepository.RegisterResult registerResult = (OneClickRalteDexRepository.RegisterResult) result.getValue();
        Timber.Forest forest = Timber.Forest;
        forest.tag("OneClickWifiSelectedVM");
        forest.d("Printer register result %s", registerResult);
        if (registerResult != null) {
          errorCode = registerResult.errorCode();
        }
        if (registerResult != null) {
          queueId = registerResult.queueId();
        }
        CloudPrinterWifiViewModel.WifiConnectStep attachStep;
        // A null or an empty queue id counts as a failed attach. The error code and queue id go
        // out with the state, so render can pass the id to the success screen.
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
        if (connState == configStep) {
          // Below Android 10 no check runs, and the step becomes FAIL_WIFI_AVAILABILITY_CHECK
          // without any state being published.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            availability = Single.just(availabilityStep);
          } else {
            presenter.publishState(CloudPrinterWifiViewModel.WifiConnectStep.CHECKING_NETWORK_CONNECTIVITY, 0, null);
            Observable delay = Observable.timer(1000L, TimeUnit.MILLISECONDS, Schedulers.computation());
            // A second on, the health URL through the phone's client; any failure is "not available".
            Function connectivityCheck = tick -> Single.fromCallable(() -> {
              try (okhttp3.Response response = presenter.httpClient.newCall(new okhttp3.Request.Builder().url(presenter.printerId).build()).execute()) {
                return (Result) new SingleValue<>(response.isSuccessful());
              }
            }).onErrorReturnItem(new SingleValue<>(false));
            Observable checks = new ObservableFlatMapSingle<>(delay, connectivityCheck, false);
            Objects.requireNonNull(checks, "source is null");
            // The timer emits once, so at most one check result reaches stage 2. first() takes
            // that step, and falls back to the failed availability step if nothing is emitted.
            availability = checks.concatMap(new PairingStateFunction(presenter, 2)).first(availabilityStep);
          }
        } else {
          availability = Single.just(connState);
        }
        return availability;
      }
      case 2: {
        Result result = (Result) step;
        Boolean isSuccess = (Boolean) result.getValue();
        // A null or false value keeps the failed availability step; this includes the false given
        // when the request fails.
        if (isSuccess != null && isSuccess) {
          availabilityStep = CloudPrinterWifiViewModel.WifiConnectStep.SUCCESS_WIFI_AVAILABILITY_CHECK;
        }
        presenter.publishState(availabilityStep, 0, null);
        return Observable.just(availabilityStep);
      }
      case 3: {
        Pair stepAndNetwork = (Pair) step;
        // A non-null second element, the network, means the printer's Wi-Fi was joined. The pair
        // itself is returned so that the next stage still gets the callback and the network.
        presenter.publishState(stepAndNetwork.second != null ?
          CloudPrinterWifiViewModel.WifiConnectStep.SUCCESS_CONNECT_CLOUD_PRINTER_WIFI
          : CloudPrinterWifiViewModel.WifiConnectStep.FAIL_CONNECT_CLOUD_PRINTER_WIFI, 0, null);
        return stepAndNetwork;
      }
      default: {
        Boolean isConfigured = (Boolean) step;
        if (!isConfigured) {
          configStep = CloudPrinterWifiViewModel.WifiConnectStep.FAIL_CONFIG_WIFI;
        }
        presenter.publishState(configStep, 0, null);
        return configStep;
      }
    }
  }
}
