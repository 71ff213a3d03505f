/*
 * Bundles the about-screen views under two sets of names. The constructor takes four views and
 * stores each both in its own field and in a second alias field, so closeImage and imageViewClose,
 * for example, are the same object. No inflate or bind is defined here, so callers build it from
 * views they have already found.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_about_app: the root and the views the screen reads, looked up by id.
 */
public final class DeliveryAddress implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConnectivityCheck;

  @NonNull
  public final Button buttonDeactivate;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewAppVersion;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final Button deactivateButton;

  @NonNull
  public final Button connectivityCheckButton;

  public DeliveryAddress(@NonNull ConstraintLayout rootView, @NonNull Button buttonConnectivityCheck, @NonNull Button buttonDeactivate, @NonNull ImageView imageViewClose, @NonNull TextView textViewAppVersion) {
    this.rootView = rootView;
    this.buttonConnectivityCheck = buttonConnectivityCheck;
    this.buttonDeactivate = buttonDeactivate;
    this.imageViewClose = imageViewClose;
    this.textViewAppVersion = textViewAppVersion;
    // The aliases are set from the fields just assigned, so they must come after them. Each alias
    // always equals its twin.
    this.closeImage = this.imageViewClose;
    this.versionText = this.textViewAppVersion;
    this.deactivateButton = this.buttonDeactivate;
    this.connectivityCheckButton = this.buttonConnectivityCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
