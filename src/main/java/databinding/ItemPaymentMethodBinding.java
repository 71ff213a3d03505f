/*
 * Holds the views of one payment-method row (logo, radio button, name label and recommendation
 * label) under a ConstraintLayout root, which getRoot returns. Instances come only from the
 * constructor, which stores each view as given without checking it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding of layout/item_payment_method: the root and the views the screen reads, looked up by id.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView textViewName;

  /**
   * A TextView separate from textViewName. Both are marked non-null by annotation only, and the
   * constructor does not check them.
   */
  @NonNull
  public final TextView textViewRecommend;

  public ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo, @NonNull MaterialRadioButton radioButton, @NonNull TextView textViewName, @NonNull TextView textViewRecommend) {
    this.rootView = rootView;
    this.logo = logo;
    this.radioButton = radioButton;
    this.textViewName = textViewName;
    this.textViewRecommend = textViewRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
