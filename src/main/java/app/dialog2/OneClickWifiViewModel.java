/*
 * Holds the manual Wi-Fi screen's state stream, the repository the presenter reads the Wi-Fi
 * manager from, and the parsed navigation arguments. The presenter and WifiCheckConsumer write
 * ViewState values into the stream, and the presenter renders them.
 */
package app.dialog2;

import android.os.Bundle;

import androidx.annotation.StringRes;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import app.raltedex.OneClickRalteDexRepository;

import org.immutables.value.Value;

public final class OneClickWifiViewModel extends LifecycleViewModel  {
  public final androidx.lifecycle.MutableLiveData<ViewState> stateLiveData = new androidx.lifecycle.MutableLiveData<>();
  public final OneClickRalteDexRepository wifiService;
  public OneClickWifiManuallySelectFragmentArgs args;

  public OneClickWifiViewModel(OneClickRalteDexRepository oneClickRalteDexRepository) {
    this.wifiService = oneClickRalteDexRepository;
  }

  @Override
  public final void bindArguments(Bundle bundle, boolean applyArguments) {
    // With a null bundle or applyArguments false, args keeps its old value, which is null before
    // the first bind.
    if (bundle != null && applyArguments) {
      this.args = OneClickWifiManuallySelectFragmentArgs.fromBundle(bundle);
    }
  }

  @Value.Immutable(builder = false, copy = false)
  @Value.Style(allParameters = true)
  public interface ViewState {
    @StringRes
    int getMessageRes();
    ConfigStep state();
  }

  public enum ConfigStep {
    INITIAL,
    BEGIN_CONFIG_WIFI,
    SUCCESS_CONFIG_WIFI,
    FAIL_CONFIG_WIFI,
    FAIL_WIFI_AVAILABILITY_CHECK,
    SUCCESS_WIFI_AVAILABILITY_CHECK
  }
}
