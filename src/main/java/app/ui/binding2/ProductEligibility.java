/*
 * Holds the root of the intro page together with a Lottie animation view and two texts, primary
 * and secondary. The constructor stores the views it is given as they are, and getRoot returns
 * that root. The caller must find all three children under the root before building the binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of layout/page_transition_otter_intro: the root and the views the screen reads, looked up by id.
 */
public final class ProductEligibility implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ProductEligibility(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
