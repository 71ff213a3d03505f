/*
 * Holds the same six views as the payment status layout, under names that follow the layout ids:
 * group, lottieAnimation, primaryButton, progressIndicator, textPrimary and textSecondary. It has
 * no inflate or bind, so callers construct it from views they already looked up, and the
 * constructor stores each one as given.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of layout/fragment_order_payment_status: the root and the views the screen reads, looked up by id.
 */
public final class OrderPaymentStatusViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  /**
   * Parameters come in the order group, lottieAnimation, primaryButton, progressIndicator,
   * textPrimary, textSecondary. The two TextViews are next to each other, so passing them swapped
   * would compile without complaint.
   */
  public OrderPaymentStatusViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group group, @NonNull LottieAnimationView lottieAnimation, @NonNull Button primaryButton, @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView textPrimary, @NonNull TextView textSecondary) {
    this.rootView = rootView;
    this.group = group;
    this.lottieAnimation = lottieAnimation;
    this.primaryButton = primaryButton;
    this.progressIndicator = progressIndicator;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
