/*
 * Keeps the state of the printer Wi-Fi setup screen in one immutable snapshot held by a LiveData.
 * bindArguments parses the fragment arguments on first attachment, sets the connection flags and
 * posts the first snapshot. The later updates are posted as copies of the current snapshot and do
 * nothing before that first snapshot exists. When the network changes, the cached password is read
 * from the credential store's preferences and copied into both password fields.
 */
package app.dialog2;

import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import org.immutables.value.Value;

import printer.wifi.WifiInfoCache;
import printer.wifi.WifiSupportUtils;

import timber.log.Timber;

public final class PrinterWifiViewModel extends LifecycleViewModel {
  /**
   * Holds the current snapshot. It stays null until arguments are bound, and every update replaces
   * the whole snapshot.
   */
  public final androidx.lifecycle.MutableLiveData<ConnectionUiState> state = new androidx.lifecycle.MutableLiveData<>();
  public final WifiInfoCache credentialStore;
  public CloudPrinterModel printerModel;
  /**
   * The three flags keep these defaults when no arguments are bound.
   */
  public boolean isManualSetup = false;
  public boolean isBluetooth = false;
  public boolean isBluetoothToWifi = false;

  public PrinterWifiViewModel(WifiInfoCache credentialStore) {
    this.credentialStore = credentialStore;
  }

  @Override
  public void bindArguments(Bundle args, boolean firstAttachment) {
    // Parses only on first attachment, so a later attachment keeps the current state.
    if (args != null && firstAttachment) {
      OneClickWifiSelectedFragmentArgs parsedArgs = OneClickWifiSelectedFragmentArgs.fromBundle(args);
      printerModel = parsedArgs.getPrinterModel();
      isManualSetup = parsedArgs.getShowInstruction();
      isBluetooth = parsedArgs.getBluetoothPairing();
      isBluetoothToWifi = parsedArgs.getBluetoothFallback();
      // The snapshot's serial number is taken from the QR text argument.
      state.setValue(new RalteDexViewState.Builder()
        .facilityId(parsedArgs.getFacilityId())
        .printerModel(parsedArgs.getPrinterModel())
        .serialNumber(parsedArgs.getQrText())
        .printerName(parsedArgs.getPrinterName())
        .build());
    }
  }

  public String getConnectionType() {
    // Bluetooth takes precedence. The fallback flag only matters when isBluetooth is false, and
    // both false gives Wi-Fi.
    if (isBluetooth) {
      return "BLUETOOTH";
    } else {
      return isBluetoothToWifi
          ? "BLUETOOTH-TO-WiFi"
          : "Wi-Fi";
    }
  }

  /** The facility of the state the arguments made; null before they are bound. */
  public String getFacilityId() {
    ConnectionUiState state = this.state.getValue();
    return state == null ? null : state.getFacilityId();
  }

  public void onWifiInfoChanged(WifiInfo wifiInfo) {
    ConnectionUiState state = this.state.getValue();
    if (state != null) {
      WifiInfo previousWifiInfo = state.getWifiInfo();
      // Acts only for a first network or an SSID change. Repeating the same SSID keeps any
      // password already entered.
      if (previousWifiInfo == null || !previousWifiInfo.getSSID().equals(wifiInfo.getSSID())) {
        // Look up the cached password for this network; caching is switched off when the stored data cannot be read.
        String key = credentialStore.cacheKey(WifiSupportUtils.getSsid(wifiInfo));
        String cachedPassword = null;
        if (key != null) {
          try {
            SharedPreferences preferences = credentialStore.preferences;
            if (preferences != null) {
              cachedPassword = preferences.getString(key, null);
            }
          } catch (Exception e) {
            Timber.Forest forest = Timber.Forest;
            forest.tag("WifiInfoCache");
            forest.e(e, "Unable to decrypt data in this device. Disabling password caching.");
            // Clearing the preferences makes every later lookup skip reading, so a read failure is
            // logged once and caching stays off.
            credentialStore.preferences = null;
          }
        }
        // A missing or unreadable password becomes "", so both password fields are always
        // non-null.
        String password = com.google.common.base.Strings.nullToEmpty(cachedPassword);
        // postValue updates asynchronously, so getValue immediately after may still return the old
        // snapshot.
        this.state.postValue(RalteDexViewState.copyOf(state)
          .withWifiInfo(wifiInfo)
          .withPassword(password)
          .withTargetWifiPassword(password));
      }
    }
  }

  public void resetConnectionState() {
    ConnectionUiState data = this.state.getValue();
    // Does nothing before arguments are bound, and keeps every other field.
    if (data != null) {
      this.state.postValue(RalteDexViewState.copyOf(data)
        .withState(PairingState.IDLE));
    }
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

  @Value.Immutable
  @Value.Style(allParameters = true)
  public abstract static class ConnectionUiState {
    public abstract CloudPrinterModel getPrinterModel();

    public abstract String getFacilityId();

    public abstract String getSerialNumber();

    @Nullable
    public abstract String getPrinterName();

    @Nullable
    public abstract String getQrText();

    @Value.Default
    public String getTargetWifiPassword() {
      return "";
    }

    @Value.Default
    public String getPassword() {
      return "";
    }

    /** The password cached for the network, which the password field is prefilled with. */
    public abstract String getSsid();

    @Nullable
    public abstract WifiInfo getWifiInfo();

    /**
     * IDLE is both the starting state and the state resetConnectionState returns to.
     */
    @Value.Default
    public PairingState getState() {
      return PairingState.IDLE;
    }

    @Value.Default
    @androidx.annotation.StringRes
    public int getRetryCount() {
      return 0;
    }
  }

}
