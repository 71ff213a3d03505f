/*
 * Holds layout wifi_pairing: a ConstraintLayout root, a MaterialToolbar and a continue Button. The
 * inflate overloads inflate the layout unattached, add it to the parent only when asked and pass
 * the root to bind. bind looks up the toolbar, then the button, and throws a NullPointerException
 * naming the first id it does not find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/wifi_pairing: the root and the views the screen reads, looked up by id.
 */
public final class WifiPairingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.app_bar, not under an id named toolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button continueButton;

  public WifiPairingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static WifiPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is not attached here; with attachToParent true, a null parent throws at addView
    // below.
    View root = inflater.inflate(R.layout.wifi_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiPairingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    missingId: {
      // If app_bar is absent, the button is never looked up and the message names app_bar.
      id = R.id.app_bar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new WifiPairingBinding((ConstraintLayout) rootView, toolbar, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
