/*
 * Holds the root of layout/fragment_order_miss_query and four child views, among them a
 * ComposeView and a RecyclerView. All of them are supplied by the caller; nothing here inflates or
 * binds, so the views must be found before construction.
 */
package app.ui.binding;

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
public final class IndicatorInfo implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout layoutInstruction;

  @NonNull
  public final ComposeView orderMissingEntitlementCard;

  @NonNull
  public final RecyclerView storeLinkList;

  /**
   * Stores each argument in its field as given, with no lookups or checks.
   */
  public IndicatorInfo(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewClose, @NonNull LinearLayout layoutInstruction, @NonNull ComposeView orderMissingEntitlementCard, @NonNull RecyclerView storeLinkList) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.layoutInstruction = layoutInstruction;
    this.orderMissingEntitlementCard = orderMissingEntitlementCard;
    this.storeLinkList = storeLinkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed in as the root of the bound tree.
    return rootView;
  }

}
