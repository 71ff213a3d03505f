/*
 * Holds a printer row's card and its id and status texts, stored as passed to the constructor.
 * There is no inflate or bind, so the caller supplies views it has already found, and getRoot
 * returns the card.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of item_printer: one printer row of the printers tab. */
public final class ImmutablePartialRefundDetails implements ViewBinding {
  @NonNull
  public final MaterialCardView root;
  @NonNull
  public final TextView textViewId;
  @NonNull
  public final TextView textViewStatus;

  public ImmutablePartialRefundDetails(@NonNull MaterialCardView root, @NonNull TextView textViewId,
      @NonNull TextView textViewStatus) {
    this.root = root;
    this.textViewId = textViewId;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }
}
