/*
 * Holds the views of the coupon trial screen exactly as the caller passes them, since there is no
 * inflate or bind method. The constructor first stores its twelve arguments. It then copies them
 * into a second set of fields with other names, so most views can be reached under two or three
 * names that all point to one object. A change made through one name, such as new text or a
 * listener, is seen through every other name for that view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_ecd_trial: the root and the views the screen reads, looked up by id.
 */
public final class CouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final TextInputEditText editTextCouponValue;

  @NonNull
  public final TextInputEditText editTextThreshold;

  @NonNull
  public final LinearLayout onboardStepIndicator;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView textViewCouponCurrencySymbol;

  @NonNull
  public final TextView textViewCouponThreshold;

  @NonNull
  public final TextView textViewCouponValue;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final TextView textViewSecondary;

  @NonNull
  public final TextView textViewWhatIsEcd;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText couponValueInput;

  @NonNull
  public final TextInputEditText couponEditText;

  @NonNull
  public final TextInputEditText thresholdInput;

  @NonNull
  public final TextInputEditText thresholdEditText;

  @NonNull
  public final TextView couponValueLabel;

  @NonNull
  public final TextView thresholdLabel;

  @NonNull
  public final TextView aboutLink;

  @NonNull
  public final LinearLayout stepTwoHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView currencySymbolText;

  @NonNull
  public final Button continueButton;

  /**
   * The parameters are the root and eleven child views. The thirteen alias fields get no
   * parameters of their own; they are filled from the fields assigned first.
   */
  public CouponBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull TextInputEditText editTextCouponValue, @NonNull TextInputEditText editTextThreshold, @NonNull LinearLayout onboardStepIndicator, @NonNull Button primaryButton, @NonNull TextView textViewCouponCurrencySymbol, @NonNull TextView textViewCouponThreshold, @NonNull TextView textViewCouponValue, @NonNull TextView textViewPrimary, @NonNull TextView textViewSecondary, @NonNull TextView textViewWhatIsEcd) {
    this.rootView = rootView;
    // root is the same ConstraintLayout that rootView holds and that getRoot returns.
    this.root = rootView;
    this.appBar = appBar;
    this.editTextCouponValue = editTextCouponValue;
    this.editTextThreshold = editTextThreshold;
    this.onboardStepIndicator = onboardStepIndicator;
    this.primaryButton = primaryButton;
    this.textViewCouponCurrencySymbol = textViewCouponCurrencySymbol;
    this.textViewCouponThreshold = textViewCouponThreshold;
    this.textViewCouponValue = textViewCouponValue;
    this.textViewPrimary = textViewPrimary;
    this.textViewSecondary = textViewSecondary;
    this.textViewWhatIsEcd = textViewWhatIsEcd;
    // The aliases read this.* finals, so these lines must stay below the assignments they copy. A
    // read of a blank final through this before it is assigned does not compile.
    this.toolbar = this.appBar;
    // editTextCouponValue is reachable as couponValueInput and couponEditText, and
    // editTextThreshold as thresholdInput and thresholdEditText.
    this.couponValueInput = this.editTextCouponValue;
    this.couponEditText = this.editTextCouponValue;
    this.thresholdInput = this.editTextThreshold;
    this.thresholdEditText = this.editTextThreshold;
    // couponValueLabel is textViewCouponValue and thresholdLabel is textViewCouponThreshold. They
    // are the same objects, so there are no separate label views to update.
    this.couponValueLabel = this.textViewCouponValue;
    this.thresholdLabel = this.textViewCouponThreshold;
    this.aboutLink = this.textViewWhatIsEcd;
    // stepTwoHeader is the same LinearLayout as onboardStepIndicator, and continueButton below is
    // the same Button as primaryButton.
    this.stepTwoHeader = this.onboardStepIndicator;
    this.titleText = this.textViewPrimary;
    this.secondaryText = this.textViewSecondary;
    this.currencySymbolText = this.textViewCouponCurrencySymbol;
    this.continueButton = this.primaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
