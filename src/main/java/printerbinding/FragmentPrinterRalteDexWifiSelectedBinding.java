/*
 * Keeps the Wi-Fi selected step's root layout with its toolbar, confirm and already-set-up
 * buttons, password field, progress indicator and three text views as final fields. The
 * constructor assigns the nine references it gets and performs no lookup, and getRoot returns the
 * root layout the screen sets as its content.
 */
package printerbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_printer_wifi_pairing_wifi_selected: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPrinterRalteDexWifiSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonWifiAlreadySetup;

  @NonNull
  public final TextInputEditText editTextWifiPwd;

  @NonNull
  public final CircularProgressIndicator indicator;

  @NonNull
  public final TextView textViewCurrentWifi;

  @NonNull
  public final TextView textViewWifiSwitch;

  @NonNull
  public final TextView textWifiWarning;

  public FragmentPrinterRalteDexWifiSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonConfirm, @NonNull Button buttonWifiAlreadySetup, @NonNull TextInputEditText editTextWifiPwd, @NonNull CircularProgressIndicator indicator, @NonNull TextView textViewCurrentWifi, @NonNull TextView textViewWifiSwitch, @NonNull TextView textWifiWarning) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonConfirm = buttonConfirm;
    this.buttonWifiAlreadySetup = buttonWifiAlreadySetup;
    this.editTextWifiPwd = editTextWifiPwd;
    this.indicator = indicator;
    this.textViewCurrentWifi = textViewCurrentWifi;
    this.textViewWifiSwitch = textViewWifiSwitch;
    this.textWifiWarning = textWifiWarning;
  }

  /**
   * Returns the stored field, so every call yields the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
