package drawerkit

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

/**
 * A drawer item that navigates (the MaterialDrawer navigation extension's NavigationDrawerItem, not
 * served): resId is the destination or action it opens; all else is the wrapped item's.
 */
class NavigationDrawerItem<VH : RecyclerView.ViewHolder>(@JvmField val resId: Int, item: IDrawerItem<VH>) :
    IDrawerItem<VH> by item
