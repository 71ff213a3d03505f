/*
 * Holds the views of an expandable property header row: its constraint layout root, a source image
 * and the property text. The constructor stores them and makes text a second name for
 * textProperty, and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_property_expandable: the root and the views the screen reads, looked up by id.
 */
public final class ExpandablePropertyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSource;

  @NonNull
  public final TextView textProperty;

  /**
   * The same TextView as textProperty, assigned from it in the constructor.
   */
  @NonNull
  public final TextView text;

  public ExpandablePropertyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageSource, @NonNull TextView textProperty) {
    this.rootView = rootView;
    this.imageSource = imageSource;
    this.textProperty = textProperty;
    this.text = this.textProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
