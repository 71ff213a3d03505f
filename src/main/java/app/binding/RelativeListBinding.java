package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import n6.a_2;

/**
 * RelativeLayout root with one LinearLayout child; getRoot returns the root.
 */
public final class RelativeListBinding implements a_2 {

  public final RelativeLayout rootLayout;

  /** Child views in this binding. */
  public final LinearLayout listContainer;

  public RelativeListBinding(RelativeLayout root, LinearLayout listContainer) {
    this.rootLayout = root;
    this.listContainer = listContainer;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
