/*
 * Turns the Boolean from the presenter's two Rx pipelines into a ViewState posted to the view
 * model. Action 0 handles the Wi-Fi configuration result, and any other action handles the
 * reachability check.
 */
package app.dialog2;

import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class WifiCheckConsumer implements Consumer {
  public final int action;
  public final OneClickWifiViewModel viewModel;

  public WifiCheckConsumer(OneClickWifiViewModel oneClickWifiViewModel, int action) {
    this.action = action;
    this.viewModel = oneClickWifiViewModel;
  }

  @Override
  public final void accept(Object obj) {
    int action = this.action;
    OneClickWifiViewModel oneClickWifiViewModel = this.viewModel;
    switch (action) {
      case 0:
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
          // postValue is used because these results can arrive off the main thread. If several are
          // posted before the main thread runs, only the last one is delivered.
          oneClickWifiViewModel.stateLiveData.postValue(
            new ImmutableOneClickManuallyWifiSelectedState(OneClickWifiViewModel.ConfigStep.SUCCESS_CONFIG_WIFI, 0)
          );
          return;
        } else {
          oneClickWifiViewModel.stateLiveData.postValue(
            new ImmutableOneClickManuallyWifiSelectedState(OneClickWifiViewModel.ConfigStep.FAIL_CONFIG_WIFI, R.string.printer_wifi_pairing_failed_and_restart_printer)
          );
          return;
        }
      default:
        Boolean bool2 = (Boolean) obj;
        // A message resource of 0 means no message; only the configuration failure carries one.
        oneClickWifiViewModel.stateLiveData.postValue(
          new ImmutableOneClickManuallyWifiSelectedState(
            bool2.booleanValue() ? OneClickWifiViewModel.ConfigStep.SUCCESS_WIFI_AVAILABILITY_CHECK : OneClickWifiViewModel.ConfigStep.FAIL_WIFI_AVAILABILITY_CHECK,
            0
          ));
        return;
    }
  }
}
