/*
 * Holds the deactivation confirmation screen's ConstraintLayout root and three of its child views,
 * stored as given in the constructor. getRoot returns the root.
 */
package binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_deactivation_confirmation: the root, the continue button, the
 * confirmation check box and the close icon (DeactivationConfirmationFragment looks them up).
 */
public final class FragmentDeactivationConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CheckBox confirmCheckBox;

  /**
   * Typed as an ImageView, not a Button, so click handling is set on the view itself.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Stores each reference as given; the caller must already have found all four views.
   */
  public FragmentDeactivationConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull Button continueButton, @NonNull CheckBox confirmCheckBox, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.confirmCheckBox = confirmCheckBox;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
