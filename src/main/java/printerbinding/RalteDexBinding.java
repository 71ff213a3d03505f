/*
 * Inflates the Wi-Fi cloud pairing layout and wraps its root and seven child views in one object
 * of public final fields. Every inflate overload ends in the three-argument one, which inflates
 * detached, attaches by hand when asked, and passes the root to bind. bind looks the children up
 * by id in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws with the first missing id's resource name.
 */
package printerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_printer_wifi_pairing_cloud: the root and the views the screen reads, looked up by id.
 */
public final class RalteDexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Not looked up on its own: the constructor sets it to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public RalteDexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ssidText, @NonNull TextInputEditText passwordInput, @NonNull TextView statusText, @NonNull Button retryButton, @NonNull CircularProgressIndicator progressBar, @NonNull TextView amountText, @NonNull Button payButton) {
    this.rootView = rootView;
    this.ssidText = ssidText;
    this.passwordInput = passwordInput;
    this.statusText = statusText;
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.amountText = amountText;
    this.payButton = payButton;
    // Both root fields hold one object, so code using either one touches the same view.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalteDexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached and unattached, ready for a later addView or
    // a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalteDexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static RalteDexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_printer_wifi_pairing_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. Lookups search only under root, so attaching doesn't change
    // what is found.
    return bind(root);
  }

  @NonNull
  public static RalteDexBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. The only way
    // through is the return inside, so the lines after the block run only when a view is missing.
    missingId: {
      // Ids are checked in name order, so with both text_ssid and text_status absent the error
      // names text_ssid.
      id = R.id.button_pay;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.text_ssid;
      TextView ssidText = ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root type throws ClassCastException
      // here rather than the missing-view error.
      return new RalteDexBinding((ConstraintLayout) rootView, ssidText, passwordInput, statusText, retryButton, progressBar, amountText, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing text_ssid the message ends with the resource name in the form
    // package:id/text_ssid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
