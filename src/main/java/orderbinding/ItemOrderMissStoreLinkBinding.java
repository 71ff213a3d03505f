/*
 * Holds the views of one store-link row: a ConstraintLayout root, an accept button, a logo, a
 * progress indicator and a primary text. The constructor only stores the views it is given and
 * looks nothing up.
 */
package orderbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of layout/item_order_miss_store_link: the root and the views the screen reads, looked up by id.
 */
public final class ItemOrderMissStoreLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final ImageView imageViewOfoLogo;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextView textViewPrimary;

  public ItemOrderMissStoreLinkBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAccept, @NonNull ImageView imageViewOfoLogo, @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView textViewPrimary) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.imageViewOfoLogo = imageViewOfoLogo;
    this.loadingIndicator = loadingIndicator;
    this.textViewPrimary = textViewPrimary;
  }

  /**
   * Returns the same ConstraintLayout held in rootView. This is the view to attach or use as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
