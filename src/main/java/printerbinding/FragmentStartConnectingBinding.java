/*
 * Keeps the start-connecting step's root layout, toolbar, Wi-Fi settings and start buttons and its
 * progress indicator as final fields. The constructor stores the five references unchanged, and
 * getRoot returns the root.
 */
package printerbinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of layout/fragment_printer_wifi_pairing_start_connecting: the root and the views the screen reads, looked up by id.
 */
public final class FragmentStartConnectingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonGoToWifiSettings;

  @NonNull
  public final Button buttonStartConnecting;

  @NonNull
  public final CircularProgressIndicator indicator;

  public FragmentStartConnectingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonGoToWifiSettings, @NonNull Button buttonStartConnecting, @NonNull CircularProgressIndicator indicator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonGoToWifiSettings = buttonGoToWifiSettings;
    this.buttonStartConnecting = buttonStartConnecting;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
