/*
 * Binds the order payment status screen: an animation, a back button, a content Group, a loading
 * indicator, and title and message texts. The field names differ from the layout ids, so bind maps
 * ids such as primary_button, text_primary and text_secondary onto backButton, titleView and
 * messageView. The inflate overloads lead to one that inflates unattached, adds to parent on
 * request, and calls bind. bind leaves a labeled block at the first view not found and throws with
 * that view's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/fragment_order_payment_status: the root and the views the screen reads, looked up by id.
 */
public final class OrderPaymentStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button backButton;

  /**
   * A ConstraintLayout Group, which refers to other views by id instead of containing them. bind
   * finds it by the id group.
   */
  @NonNull
  public final Group contentView;

  @NonNull
  public final CircularProgressIndicator loadingView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * bind passes messageView (from text_secondary) before titleView (from text_primary) to match
   * this parameter order. Both are TextViews, so swapping them would still compile.
   */
  public OrderPaymentStatusBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animation, @NonNull Button backButton, @NonNull Group contentView, @NonNull CircularProgressIndicator loadingView, @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.animation = animation;
    this.backButton = backButton;
    this.contentView = contentView;
    this.loadingView = loadingView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OrderPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPaymentStatusBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Each break jumps past the return to the throw below, with id still naming the failed lookup.
    // For example, if lottie_animation is absent, the group lookup has already passed, id equals
    // R.id.lottie_animation, and the message names that resource.
    missingId: {
      id = R.id.group;
      Group contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_primary;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // All six views were found at this point. The root cast assumes a ConstraintLayout.
      return new OrderPaymentStatusBinding((ConstraintLayout) rootView, animation, backButton, contentView, loadingView, messageView, titleView);
    }
    // Reached only through one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
