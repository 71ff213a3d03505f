/*
 * Holds the payment-history layout's root, app bar, scroller, empty-orders section and order list
 * as final fields, filled once by the constructor. The toolbar field is a second name for the app
 * bar: both fields refer to the same MaterialToolbar object, so code that uses either name acts on
 * one view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout/fragment_payment_history: the root and the views the screen reads, looked up by id.
 */
public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final NestedScrollView contentScroller;

  @NonNull
  public final LinearLayout noOrderSection;

  @NonNull
  public final RecyclerView paymentOrderList;

  /**
   * Has no constructor argument of its own; it always refers to the same object as appBar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentPaymentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull NestedScrollView contentScroller, @NonNull LinearLayout noOrderSection, @NonNull RecyclerView paymentOrderList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentScroller = contentScroller;
    this.noOrderSection = noOrderSection;
    this.paymentOrderList = paymentOrderList;
    // Copies the appBar field instead of looking the view up again, so appBar must be assigned
    // before this line.
    this.toolbar = this.appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
