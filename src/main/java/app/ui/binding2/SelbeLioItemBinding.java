/*
 * Holds a MaterialCardView root with two text views, a name and an address, exactly as the
 * constructor receives them. The binding does no lookups itself, so the caller must find both
 * texts first. getRoot hands back the card itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/item_facility_selection: the root and the views the screen reads, looked up by id.
 */
public final class SelbeLioItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewName;

  public SelbeLioItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView textViewAddress, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.textViewAddress = textViewAddress;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
