/*
 * Holds the views of the manual Wi-Fi printer pairing screen. Four views come in through the
 * constructor, seven more are looked up by id under the root while the binding is built, and four
 * fields alias earlier ones, so the toolbar, two buttons and root can each be reached by two
 * names.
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
 * View binding of layout/fragment_printer_wifi_pairing_manually_select: the root and the views the screen reads, looked up by id.
 */
public final class ManualSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonGoToWifiSettings;

  @NonNull
  public final Button buttonStartConnecting;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final TextInputEditText passwordInput;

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

  public ManualSelectBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonGoToWifiSettings, @NonNull Button buttonStartConnecting) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonGoToWifiSettings = buttonGoToWifiSettings;
    this.buttonStartConnecting = buttonStartConnecting;
    // These seven lookups call findViewById on the root, which searches its subtree by id at
    // construction time; a view added later is not seen through these fields.
    this.ssidText = rootView.findViewById(R.id.ssid_text);
    this.passwordInput = rootView.findViewById(R.id.password_input);
    this.statusText = rootView.findViewById(R.id.status_text);
    this.retryButton = rootView.findViewById(R.id.retry_button);
    this.progressBar = rootView.findViewById(R.id.progress_bar);
    this.amountText = rootView.findViewById(R.id.amount_text);
    this.payButton = rootView.findViewById(R.id.pay_button);
    // The aliases read fields set above, so they must stay after those assignments; toolbar is
    // appBar, settingsButton is buttonGoToWifiSettings and confirmButton is buttonStartConnecting.
    this.toolbar = this.appBar;
    this.settingsButton = this.buttonGoToWifiSettings;
    this.confirmButton = this.buttonStartConnecting;
    // rootLayout is the same object that getRoot returns.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
