/*
 * Holds a RelativeLayout root and one LinearLayout child. getRoot returns the root for ViewBinding
 * callers.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PanelListBinding implements ViewBinding {

  public final RelativeLayout rootLayout;

  /** Child views in this binding. */
  public final LinearLayout listContainer;

  /**
   * The panelContainer argument is stored under the field name listContainer.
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
