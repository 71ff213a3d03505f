package binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_deactivation_confirmation: the root and the views the screen reads, looked up by id.
 */
public final class FragmentDeactivationConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CheckBox confirmCheckBox;

  @NonNull
  public final ImageView backButton;

  public FragmentDeactivationConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNext, @NonNull CheckBox checkBox, @NonNull ImageView imageViewClose) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.checkBox = checkBox;
    this.imageViewClose = imageViewClose;
    this.continueButton = this.buttonNext;
    this.confirmCheckBox = this.checkBox;
    this.backButton = this.imageViewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
