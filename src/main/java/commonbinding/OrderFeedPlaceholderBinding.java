package commonbinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/item_order_feed_placeholder: the root and the views the screen reads, looked up by id.
 */
public final class OrderFeedPlaceholderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout containerOrderItem;

  @NonNull
  public final TextView noPendingOrders;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textDescription;

  /** Which of the layouts that share this binding was bound. */
  public final int kind;

  public OrderFeedPlaceholderBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout containerOrderItem, @NonNull TextView noPendingOrders, @NonNull TextView textAction, @NonNull TextView textDescription, int kind) {
    this.rootView = rootView;
    this.containerOrderItem = containerOrderItem;
    this.noPendingOrders = noPendingOrders;
    this.textAction = textAction;
    this.textDescription = textDescription;
    this.kind = kind;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
