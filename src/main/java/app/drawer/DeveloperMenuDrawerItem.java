/*
 * Drawer row for the developer menu. create pairs a navigation id with a new item. The
 * RecyclerView adapter then uses getType, getLayoutRes and getViewHolder to inflate
 * developer_drawer_primary_item and wrap it in a holder whose binding BaseDrawerItem.bindView
 * reads.
 */
package app.drawer;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerio.otter_merchant.R;

import databinding.HeaderBinding;

import com.mikepenz.materialdrawer.holder.StringHolder;

import drawerkit.NavigationDrawerItem;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import androidx.viewbinding.ViewBindings;

public final class DeveloperMenuDrawerItem extends BaseDrawerItem {
  public DeveloperMenuDrawerItem(StringHolder name) {
    setName(name);
  }

  /**
   * resId becomes the NavigationDrawerItem's resId, which DrawerNavigationHandler navigates to and
   * DrawerSelectionUtils resolves as an action or destination; nameRes is the label's string
   * resource.
   */
  public static NavigationDrawerItem<DeveloperMenuViewHolder> create(@IdRes int resId, @StringRes int nameRes) {
    return new NavigationDrawerItem<>(resId, new DeveloperMenuDrawerItem(new StringHolder(nameRes)));
  }

  @Override
  @IdRes
  public final int getType() {
    return R.id.developer_menu_item;
  }

  @Override
  public final int getLayoutRes() {
    return R.layout.developer_drawer_primary_item;
  }

  @Override
  public final RecyclerView.ViewHolder getViewHolder(View view) {
    return new DeveloperMenuViewHolder(view);
  }

  public static final class DeveloperMenuViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    /**
     * Both child views must exist in the inflated layout; i is reassigned before the second lookup
     * so the exception message names whichever id was missing.
     */
    public DeveloperMenuViewHolder(View view) {
      super(view);
      int i = R.id.selector_color_hint;
      View view2 = (View) ViewBindings.findChildViewById(view, i);
      if (view2 != null) {
        i = R.id.text_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
          this.binding = new HeaderBinding((ConstraintLayout) view, view2, textView, 5);
        } else {
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
      } else {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
      }
    }
  }
}
