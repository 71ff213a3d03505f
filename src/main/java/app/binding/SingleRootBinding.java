/*
 * Wraps one RelativeLayout as a ViewBinding with no child references, and getRoot returns that
 * same layout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleRootBinding implements ViewBinding {

  public final RelativeLayout rootLayout;

  public SingleRootBinding(RelativeLayout root) {
    this.rootLayout = root;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
