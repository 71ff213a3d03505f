/*
 * Holds a RelativeLayout root and one LinearLayout child, stored as passed. getRoot returns the
 * root, and the child is reached directly through listContainer.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class SectionListBinding implements ViewBinding {

  public final RelativeLayout rootLayout;

  /** Child views in this binding. */
  public final LinearLayout listContainer;

  public SectionListBinding(RelativeLayout root, LinearLayout listContainer) {
    this.rootLayout = root;
    this.listContainer = listContainer;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
