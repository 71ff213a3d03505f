/*
 * Holds the views of one list card: a ConstraintLayout root, its title TextView and the
 * store-account RecyclerView. Each constructor takes the root and one of the two child views, and
 * finds the other by id under the root; layout is the same object as rootView.
 */
package cards;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valrerio.otter_merchant.R;

/**
 * View binding of layout/item_batch_complete_selection_title: the root and the views the screen reads, looked up by id.
 */
public final class OrderSummaryCard implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView listStoreAccount;

  @NonNull
  public final ConstraintLayout layout;

  /** Which of the layouts that share this binding was bound. */
  public final int kind;

  /**
   * Given the title, the list is found by R.id.list_store_account under the root; findViewById
   * returns null when the root has no child with that id.
   */
  public OrderSummaryCard(@NonNull ConstraintLayout rootView, @NonNull TextView textView, int kind) {
    this.rootView = rootView;
    this.textView = textView;
    this.listStoreAccount = rootView.findViewById(R.id.list_store_account);
    this.layout = rootView;
    this.kind = kind;
  }

  public OrderSummaryCard(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listStoreAccount, int kind) {
    this.rootView = rootView;
    this.textView = rootView.findViewById(R.id.title_text);
    this.listStoreAccount = listStoreAccount;
    this.layout = rootView;
    this.kind = kind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
