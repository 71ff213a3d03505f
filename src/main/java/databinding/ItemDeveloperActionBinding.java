/*
 * Holds the views of a developer-action list item: a ConstraintLayout root and one TextView, each
 * also reachable under a second field name. It has no inflate or bind factory, so callers build it
 * from views they have already found.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_developer_action: the root and the views the screen reads, looked up by id.
 */
public final class ItemDeveloperActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textProperty;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  public ItemDeveloperActionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textProperty) {
    this.rootView = rootView;
    this.textProperty = textProperty;
    // rootLayout and titleView are aliases that point at the same objects as rootView and
    // textProperty, so a change made through either name shows under both.
    this.rootLayout = rootView;
    this.titleView = this.textProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
