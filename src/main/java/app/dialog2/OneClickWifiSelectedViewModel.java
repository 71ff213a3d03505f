package app.dialog2;

import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.common.base.Strings;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import printer.wifi.WifiInfoCache;
import printer.wifi.WifiSupportUtils;

import timber.log.Timber;

/**
 * The one-click Wi-Fi screen's view model, written from its callers: OneClickWifiSelectedPresenter
 * (viewStates, showTutorial, printerModel, getFacilityId, onWifiInfoChanged), the fragment's factory
 * (built on the screen's WifiInfoCache) and RalteDexViewState (its ViewState's immutable form).
 * The navigation arguments and the cached-password lookup are read as PrinterWifiViewModel, the
 * other copy of this screen's model, reads them.
 */
public final class OneClickWifiSelectedViewModel extends LifecycleViewModel {
  public final MutableLiveData<ViewState> viewStates = new MutableLiveData<>();
  public final WifiInfoCache wifiInfoCache;
  public CloudPrinterModel printerModel;
  public boolean showTutorial = false;
  public boolean isBluetoothFlow = false;
  public boolean isBluetoothFallback = false;

  public OneClickWifiSelectedViewModel(WifiInfoCache wifiInfoCache) {
    this.wifiInfoCache = wifiInfoCache;
  }

  @Override
  public void bindArguments(Bundle args, boolean firstAttachment) {
    if (args != null && firstAttachment) {
      OneClickWifiSelectedFragmentArgs parsed = OneClickWifiSelectedFragmentArgs.fromBundle(args);
      printerModel = parsed.getPrinterModel();
      showTutorial = parsed.getShowInstruction();
      isBluetoothFlow = parsed.getBluetoothPairing();
      isBluetoothFallback = parsed.getBluetoothFallback();
      viewStates.setValue(new RalteDexViewState(parsed.getPrinterModel(), parsed.getFacilityId(),
          Strings.nullToEmpty(parsed.getPrinterName()), parsed.getQrText(), "", "", null,
          PairingState.IDLE, null, 0));
    }
  }

  public String getFacilityId() {
    ViewState state = viewStates.getValue();
    return state == null ? null : state.getFacilityId();
  }

  /** The analytics pair type: Bluetooth wins over the Bluetooth-to-Wi-Fi fallback. */
  public String getPairType() {
    if (isBluetoothFlow) {
      return "BLUETOOTH";
    }
    return isBluetoothFallback ? "BLUETOOTH-TO-WiFi" : "Wi-Fi";
  }

  /**
   * A new network (or the first one) takes the password cached for its SSID as both the typed and
   * the prefilled password; a repeat event for the same SSID keeps what the user typed.
   */
  public void onWifiInfoChanged(WifiInfo wifiInfo) {
    ViewState state = viewStates.getValue();
    if (state == null) {
      return;
    }
    WifiInfo previous = state.getWifiInfo();
    if (previous != null && previous.getSSID().equals(wifiInfo.getSSID())) {
      return;
    }
    String key = wifiInfoCache.cacheKey(WifiSupportUtils.getSsid(wifiInfo));
    String cached = null;
    if (key != null) {
      try {
        SharedPreferences preferences = wifiInfoCache.preferences;
        if (preferences != null) {
          cached = preferences.getString(key, null);
        }
      } catch (Exception e) {
        Timber.tag("WifiInfoCache");
        Timber.e(e, "Unable to decrypt data in this device. Disabling password caching.");
        wifiInfoCache.preferences = null;
      }
    }
    String password = Strings.nullToEmpty(cached);
    viewStates.setValue(copy(state, wifiInfo, password, password, state.getState()));
  }

  public void onPasswordChanged(String password) {
    ViewState state = viewStates.getValue();
    if (state != null) {
      viewStates.setValue(RalteDexViewState.copyOf(state).withTargetWifiPassword(password));
    }
  }

  /** Back to IDLE before the user leaves for the system Wi-Fi settings; network and passwords stay. */
  public void resetConnectionState() {
    ViewState state = viewStates.getValue();
    if (state != null) {
      viewStates.setValue(copy(state, state.getWifiInfo(), state.getPassword(), state.getSsid(), PairingState.IDLE));
    }
  }

  private static ViewState copy(ViewState s, WifiInfo wifiInfo, String password, String prefilled, PairingState pairingState) {
    return new RalteDexViewState(s.getPrinterModel(), s.getFacilityId(), s.getPrinterName(), s.getQrText(),
        password, prefilled, wifiInfo, pairingState, s.getSerialNumber(), s.getRetryCount());
  }

  /**
   * The screen's state; RalteDexViewState is its immutable form. getPassword is what the password
   * field holds, getSsid the password cached for the network (prefilled), getRetryCount the
   * message of the error to show (0 for none).
   */
  public abstract static class ViewState {
    public abstract CloudPrinterModel getPrinterModel();

    public abstract String getFacilityId();

    public abstract String getPrinterName();

    @Nullable
    public abstract String getQrText();

    public abstract String getPassword();

    public abstract String getSsid();

    @Nullable
    public abstract WifiInfo getWifiInfo();

    public abstract PairingState getState();

    @Nullable
    public abstract String getSerialNumber();

    public abstract int getRetryCount();
  }

  public enum PairingState {
    IDLE,
    UNKNOWN_SSID,
    CHECKING_NETWORK_CONNECTIVITY,
    BAD_CONNECTIVITY,
    FAIL_WIFI_AVAILABILITY_CHECK,
    SUCCESS_WIFI_AVAILABILITY_CHECK,
    NAVIGATE_TO_BLUETOOTH_SETUP_PAGE
  }
}
