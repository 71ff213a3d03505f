/*
 * Holds the order-miss query screen's views. Five views are passed in, and five more fields are
 * aliases that point at those same objects, so each of those views can be reached by two names.
 */
package orderbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_order_miss_query: the root and the views the screen reads, looked up by id.
 */
public final class OrderMissQueryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child view. The constructor sets root to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout layoutInstruction;

  @NonNull
  public final ComposeView orderMissingEntitlementCard;

  @NonNull
  public final RecyclerView storeLinkList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout actionButton;

  /**
   * Only five parameters are taken. The remaining fields are filled from them, not looked up.
   */
  public OrderMissQueryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewClose, @NonNull LinearLayout layoutInstruction, @NonNull ComposeView orderMissingEntitlementCard, @NonNull RecyclerView storeLinkList) {
    this.rootView = rootView;
    this.root = rootView;
    this.imageViewClose = imageViewClose;
    this.layoutInstruction = layoutInstruction;
    this.orderMissingEntitlementCard = orderMissingEntitlementCard;
    this.storeLinkList = storeLinkList;
    // The four alias pairs are recyclerView and storeLinkList, composeView and
    // orderMissingEntitlementCard, closeButton and imageViewClose, and actionButton and
    // layoutInstruction. A change made through either name acts on the same view.
    this.recyclerView = this.storeLinkList;
    this.composeView = this.orderMissingEntitlementCard;
    this.closeButton = this.imageViewClose;
    this.actionButton = this.layoutInstruction;
  }

  /**
   * Returns rootView, which is the same object as root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
