/*
 * Holds the views of the Wi-Fi pairing screen that shows the current network and asks for its
 * password. Six views come in through the constructor. Five more are found under the root with
 * findViewById while the constructor runs, and seven fields are second names for views already
 * held.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_printer_wifi_pairing_current_wifi_with_pwd: the root and the views the screen reads, looked up by id.
 */
public final class WifiSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextInputEditText editTextWifiPwd;

  @NonNull
  public final TextView textViewCurrentWifi;

  @NonNull
  public final TextView textViewWifiSwitch;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Button payButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView connectButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView ssidText;

  /**
   * The lookups run against rootView during construction, so the layout must already be inflated
   * and hold its children when the binding is made.
   */
  public WifiSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonNext, @NonNull TextInputEditText editTextWifiPwd, @NonNull TextView textViewCurrentWifi, @NonNull TextView textViewWifiSwitch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonNext = buttonNext;
    this.editTextWifiPwd = editTextWifiPwd;
    this.textViewCurrentWifi = textViewCurrentWifi;
    this.textViewWifiSwitch = textViewWifiSwitch;
    // findViewById searches the root and all its descendants and returns null for an id it does
    // not find; each result is stored as returned, with no check.
    this.statusText = rootView.findViewById(R.id.text_status);
    this.retryButton = rootView.findViewById(R.id.button_retry);
    this.progressBar = rootView.findViewById(R.id.progress_bar);
    this.amountText = rootView.findViewById(R.id.text_amount);
    this.payButton = rootView.findViewById(R.id.button_pay);
    // Aliases from here on: toolbar is appBar, passwordInput is editTextWifiPwd, connectButton is
    // the TextView textViewWifiSwitch, secondaryButton is buttonNext, rootLayout is rootView and
    // ssidText is textViewCurrentWifi, so a listener set through one name is set on the shared
    // view.
    this.toolbar = this.appBar;
    this.passwordInput = this.editTextWifiPwd;
    this.connectButton = this.textViewWifiSwitch;
    this.secondaryButton = this.buttonNext;
    this.rootLayout = rootView;
    this.ssidText = this.textViewCurrentWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
