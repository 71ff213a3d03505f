/*
 * Holds the views of one selectable template row: a MaterialCardView root, a CheckBox and a
 * primary TextView. The class has no inflate or bind method, so callers build it by passing the
 * three views to the constructor, and getRoot returns the card.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/item_text_with_check_box_and_nav_icon: the root and the views the screen reads, looked up by id.
 */
public final class TemplateSelectionItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textViewPrimary;

  public TemplateSelectionItemBinding(@NonNull MaterialCardView rootView, @NonNull CheckBox checkBox, @NonNull TextView textViewPrimary) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textViewPrimary = textViewPrimary;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
