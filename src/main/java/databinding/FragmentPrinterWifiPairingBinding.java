/*
 * Holds the Wi-Fi printer pairing screen's toolbar, retry button and secondary text alongside the
 * root, each stored as passed to the constructor. With no inflate or bind here, the caller finds
 * the views and passes them in, and nothing is checked or aliased.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_printer_wifi_pairing: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPrinterWifiPairingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView textSecondary;

  /**
   * Stores the four views as given; none is checked for null here.
   */
  public FragmentPrinterWifiPairingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull Button buttonRetry, @NonNull TextView textSecondary) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonRetry = buttonRetry;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
