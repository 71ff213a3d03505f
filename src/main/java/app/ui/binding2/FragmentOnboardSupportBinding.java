/*
 * Holds the root ConstraintLayout and four child views of the onboarding-support layout as final
 * fields, each set once by the constructor from views the caller has already found. getRoot
 * returns the same root object that was passed in, so the caller can use it as the screen's
 * content view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_onboard_support: the root and the views the screen reads, looked up by id.
 */
public final class FragmentOnboardSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewServiceLogo;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView textViewPrimary;

  /**
   * Stores each argument exactly as given, with no lookup or check, so the caller must pass views
   * that come from one inflated layout.
   */
  public FragmentOnboardSupportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewClose, @NonNull ImageView imageViewServiceLogo, @NonNull Button primaryButton, @NonNull TextView textViewPrimary) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewServiceLogo = imageViewServiceLogo;
    this.primaryButton = primaryButton;
    this.textViewPrimary = textViewPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
