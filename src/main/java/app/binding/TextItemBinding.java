/*
 * Pairs a ConstraintLayout root with one TextView title, both stored as passed. getRoot returns
 * the root for ViewBinding users.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {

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
