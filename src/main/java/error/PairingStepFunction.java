/*
 * Builds the two Single-returning stages of printer pairing that call out of the app. With step 0,
 * once Wi-Fi setup has succeeded, it sends a create-print-queue request through the view model's
 * API client and hands the outcome to PairingStateFunction stage 0. With any other step, it
 * configures the printer's Wi-Fi over the joined printer network and hands the outcome to
 * PairingStateFunction stage 4. The pairing arguments supply the facility, printer name, model and
 * target network, and the view model supplies clients, repositories and state publishing.
 */
package error;

import app.analytics.Analytics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.util.Pair;

import io.reactivex.rxjava3.functions.Action;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;


import com.zaldavan.internal.android.network.models.print.ImmutableCreatePrintQueueRequest;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import result.Failure;
import result.SingleValue;

import okhttp3.OkHttpClient;

import app.raltedex.OneClickRalteDexRepository;
import app.raltedex.RalteDexSingle;

import workflow.WorkflowRequest;

import retrofit2.Retrofit;


import printer.wifi.LinkApi;
import java.util.Objects;

public final class PairingStepFunction implements Function {
  public final RalteDexFragmentArgs pairingArgs;
  public final CloudPrinterWifiViewModel presenter;
  public final int step;

  public PairingStepFunction(CloudPrinterWifiViewModel presenter, RalteDexFragmentArgs pairingArgs, int step) {
    this.step = step;
    this.presenter = presenter;
    this.pairingArgs = pairingArgs;
  }

  @Override public Object apply(Object step) {
    switch (this.step) {
      case 0: {
        CloudPrinterWifiViewModel.WifiConnectStep connectState = (CloudPrinterWifiViewModel.WifiConnectStep) step;
        Single attachStep;
        // Only SUCCESS_CONFIG_WIFI starts the attach. Any other step, whether a failed config or
        // an availability-check step, is passed on unchanged and no request is sent.
        if (connectState == CloudPrinterWifiViewModel.WifiConnectStep.SUCCESS_CONFIG_WIFI) {
          presenter.publishState(CloudPrinterWifiViewModel.WifiConnectStep.BEGIN_ATTACH_PRINTER, 0, null);
          String facilityId = pairingArgs.getFacilityId();
          String printerName = pairingArgs.getQrText();
          CloudPrinterModel printerModel = pairingArgs.getPrinterModel();
          OneClickRalteDexRepository printerRepository = presenter.printerRepository;
          ImmutableCreatePrintQueueRequest.Builder requestBuilder = new ImmutableCreatePrintQueueRequest.Builder();
          requestBuilder.facilityId(facilityId);
          // The QR text serves as the printer name and must be non-null. A null fails this stage
          // with a NullPointerException, which the Single reports as an error.
          Objects.requireNonNull(printerName, "printerName");
          requestBuilder.printerName = printerName;
          requestBuilder.printerType(printerModel.getPrinterType());
          WorkflowRequest request = new WorkflowRequest.Builder().setRequest(requestBuilder.build()).build();
          Single response = presenter.apiClient.execute(request);
          // The created queue's mapping gives the queue id; a failed creation gives none.
          Function repositoryFunction = created -> new OneClickRalteDexRepository.RegisterResult(
                  created instanceof SingleValue ? ((PrintQueueMapping) ((SingleValue) created).getValue()).getQueueId() : null, 0);
          // The register result carries error code 0 here. A response that is not a SingleValue
          // yields a null queue id, which PairingStateFunction stage 0 reports as a failed attach.
          SingleMap registered = new SingleMap<>(response, repositoryFunction);
          Function resultMapper = SingleValue::new;
          // The result is wrapped in SingleValue, and a thrown error becomes a Failure instead of
          // ending the Single with an error, so stage 0 always gets a Result to map.
          SingleOnErrorReturn registerResult = new SingleOnErrorReturn<>(new SingleMap<>(registered, resultMapper), error -> new Failure<>((Throwable) error),
                  null);
          PairingStateFunction attachResult = new PairingStateFunction(presenter, 0);
          attachStep = new SingleMap<>(registerResult, attachResult);
        } else {
          attachStep = Single.just(connectState);
        }
        return attachStep;
      }
      default: {
        Pair pair = (Pair) step;
        Network network = (Network) pair.second;
        ConnectivityManager.NetworkCallback networkCallback = (ConnectivityManager.NetworkCallback) pair.first;
        Single configStep;
        // A null network means the printer's hotspot was not joined. The step then becomes
        // FAIL_CONNECT_CLOUD_PRINTER_WIFI and no setup runs.
        if (network != null) {
          String wifiSsid = pairingArgs.getTargetSsid();
          String wifiPassword = pairingArgs.getTargetPwd();
          // Below Android 10 the printer's Wi-Fi is not configured, and the step is
          // FAIL_CONFIG_WIFI.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            configStep = Single.just(CloudPrinterWifiViewModel.WifiConnectStep.FAIL_CONFIG_WIFI);
          } else {
            // Route the printer API calls through the printer's own network.
            OkHttpClient.Builder clientBuilder = presenter.httpClient.newBuilder();
            clientBuilder.socketFactory(network.getSocketFactory());
            OkHttpClient networkClient = clientBuilder.build();
            Retrofit.Builder retrofitBuilder = presenter.retrofit.newBuilder();
            retrofitBuilder.client(networkClient);
            // LinkApi is created from a copy of the view model's Retrofit with only its client
            // swapped, so the shared client and Retrofit stay as they were.
            LinkApi linkApi = retrofitBuilder.build().create(LinkApi.class);
            presenter.publishState(CloudPrinterWifiViewModel.WifiConnectStep.BEGIN_CONFIG_WIFI, 0, null);
            Analytics analytics = presenter.cloudPrinterRepository.getSink();
            OneClickRalteDexRepository printerRepository = presenter.printerRepository;
            RalteDexSingle configOnSubscribe = new RalteDexSingle(printerRepository, wifiSsid, wifiPassword,
                    presenter, linkApi, analytics);
            // RalteDexSingle runs the setup when the Single is subscribed and reports a Boolean.
            // Stage 4 turns that Boolean into SUCCESS_CONFIG_WIFI or FAIL_CONFIG_WIFI.
            SingleCreate configWifi = new SingleCreate<>(configOnSubscribe);
            PairingStateFunction configResult = new PairingStateFunction(presenter, 4);
            configStep = new SingleMap<>(configWifi, configResult);
          }
        } else {
          configStep = Single.just(CloudPrinterWifiViewModel.WifiConnectStep.FAIL_CONNECT_CLOUD_PRINTER_WIFI);
        }
        // The callback from the pair is unregistered when the config Single succeeds, fails or is
        // disposed. This also happens on the null-network and pre-Android-10 paths, so the
        // callback is released whatever the outcome.
        Action releaseNetwork = () -> presenter.connectivityManager.unregisterNetworkCallback(networkCallback);
        return new SingleDoFinally<>(configStep, releaseNetwork);
      }
    }
  }
}
