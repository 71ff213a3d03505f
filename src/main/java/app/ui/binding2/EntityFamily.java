package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_store_link as a service row uses it: the arrow, the service logo and two
 * lines of text on a card root.
 */
public final class EntityFamily implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  public EntityFamily(@NonNull MaterialCardView rootView, @NonNull ImageView arrowImage,
      @NonNull ImageView logoImage, @NonNull TextView primaryTextView,
      @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.logoImage = logoImage;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
