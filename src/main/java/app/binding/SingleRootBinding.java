package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import n6.a_2;

/**
 * Binding whose only view is its RelativeLayout root.
 */
public final class SingleRootBinding implements a_2 {

  public final RelativeLayout rootLayout;

  public SingleRootBinding(RelativeLayout root) {
    this.rootLayout = root;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
