package drawerkit

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

/**
 * A drawer item that navigates (the MaterialDrawer navigation extension's NavigationDrawerItem, not
 * served): resId is the destination or action it opens, with args and options (by default single
 * top); all else is the wrapped item's.
 */
class NavigationDrawerItem<VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    @JvmField val resId: Int,
    item: IDrawerItem<VH>,
    @JvmField val args: Bundle? = null,
    @JvmField val options: NavOptions? = NavOptions.Builder().setLaunchSingleTop(true).build(),
) :
    IDrawerItem<VH> by item
