package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import n6.a_2;

/**
 * Binding for a ConstraintLayout root holding a single title view.
 */
public final class TextItemBinding implements a_2 {

  public final ConstraintLayout rootLayout;

  /** Child views in this binding. */
  public final TextView titleView;

  public TextItemBinding(ConstraintLayout root, TextView titleView) {
    this.rootLayout = root;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
