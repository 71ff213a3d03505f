/*
 * Holds the views of one store link row from layout item_store_link_simple: a ConstraintLayout
 * root, two ImageViews (imageViewOfoLogo and imageViewStatusDot) and three TextViews for note,
 * primary and secondary text. There is no inflate or bind here, so callers construct it with the
 * six views, each stored in a final field, and getRoot returns the root.
 */
package binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_store_link_simple: the root and the views the screen reads, looked up by id.
 */
public final class ItemStoreLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewOfoLogo;

  @NonNull
  public final ImageView imageViewStatusDot;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final TextView textViewSecondary;

  public ItemStoreLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewOfoLogo, @NonNull ImageView imageViewStatusDot, @NonNull TextView textViewNote, @NonNull TextView textViewPrimary, @NonNull TextView textViewSecondary) {
    this.rootView = rootView;
    this.imageViewOfoLogo = imageViewOfoLogo;
    this.imageViewStatusDot = imageViewStatusDot;
    this.textViewNote = textViewNote;
    this.textViewPrimary = textViewPrimary;
    this.textViewSecondary = textViewSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
