/*
 * Holds the store info confirm screen's views: a toolbar, a logo image, a step indicator, two
 * buttons and two texts under a ConstraintLayout root. The constructor stores eight arguments and
 * then copies five of them into alias fields, so code can use either name, for example titleText
 * for textViewOfoName. No factory here finds the views, so callers pass them in.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_store_info_confirm: the root and the views the screen reads, looked up by id.
 */
public final class StoreInfoConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final ImageView imageAuthorizeOfoLogo;

  @NonNull
  public final LinearLayout onboardStepIndicator;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView textViewBrandLocationName;

  @NonNull
  public final TextView textViewOfoName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout firstStepView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView locationText;

  /**
   * textViewBrandLocationName comes before textViewOfoName in the parameters, yet titleText
   * aliases the second and locationText the first. Passing the two TextView arguments swapped
   * would compile and would swap which view each alias names.
   */
  public StoreInfoConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull ImageView imageAuthorizeOfoLogo, @NonNull LinearLayout onboardStepIndicator, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull TextView textViewBrandLocationName, @NonNull TextView textViewOfoName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageAuthorizeOfoLogo = imageAuthorizeOfoLogo;
    this.onboardStepIndicator = onboardStepIndicator;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.textViewBrandLocationName = textViewBrandLocationName;
    this.textViewOfoName = textViewOfoName;
    // These aliases read fields assigned above, so they must stay after those lines.
    this.toolbar = this.appBar;
    this.firstStepView = this.onboardStepIndicator;
    this.imageView = this.imageAuthorizeOfoLogo;
    this.titleText = this.textViewOfoName;
    this.locationText = this.textViewBrandLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
