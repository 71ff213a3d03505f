/*
 * Holds the views of one store row of layout item_store_link_sync_menu: a MaterialCardView root
 * with a sync Button, an ImageView named imageViewOfoLogo and primary and secondary TextViews. The
 * class has no inflate or bind method, so callers build it by passing all five views to the
 * constructor. The fields are final and set once there.
 */
package binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/item_store_link_sync_menu: the root and the views the screen reads, looked up by id.
 */
public final class ItemStoreLinkSyncMenuBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button buttonSync;

  @NonNull
  public final ImageView imageViewOfoLogo;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final TextView textViewSecondary;

  public ItemStoreLinkSyncMenuBinding(@NonNull MaterialCardView rootView, @NonNull Button buttonSync, @NonNull ImageView imageViewOfoLogo, @NonNull TextView textViewPrimary, @NonNull TextView textViewSecondary) {
    this.rootView = rootView;
    this.buttonSync = buttonSync;
    this.imageViewOfoLogo = imageViewOfoLogo;
    this.textViewPrimary = textViewPrimary;
    this.textViewSecondary = textViewSecondary;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
