package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import n6.a_2;

public final class PanelListBinding implements a_2 {

  public final RelativeLayout rootLayout;

  /** Child views in this binding. */
  public final LinearLayout listContainer;

  /**
   * The panelContainer argument is stored in the field listContainer.
   */
  public PanelListBinding(RelativeLayout root, LinearLayout panelContainer) {
    this.rootLayout = root;
    this.listContainer = panelContainer;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
