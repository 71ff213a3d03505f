/*
 * Forwards clicks on drawer item views to the library's footer click handler. It reads the clicked
 * item from the view's tag under R.id.material_drawer_item and passes it along with the slider
 * view.
 */
package app.ui.drawer

import android.view.View
import com.mikepenz.materialdrawer.util.onFooterDrawerItemClick
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.valrerio.otter_merchant.R
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

/**
 * kind decides how the tag is read: 0 and 1 behave the same, and every other value requires the
 * tag.
 */
class DrawerItemClickListener(
    val sliderView: MaterialDrawerSliderView,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0 and 1 ignore the click when the view carries no IDrawerItem tag.
            0 -> {
                val item = view.getTag(R.id.material_drawer_item)
                (item as? IDrawerItem<*>)?.let { onFooterDrawerItemClick(sliderView, it, view, true) }
            }
            1 -> {
                val item = view.getTag(R.id.material_drawer_item)
                (item as? IDrawerItem<*>)?.let { onFooterDrawerItemClick(sliderView, it, view, true) }
            }
            else -> {
                // This cast is unchecked, so a missing or non-IDrawerItem tag throws here instead
                // of being ignored.
                onFooterDrawerItemClick(sliderView, view.getTag(R.id.material_drawer_item) as IDrawerItem<*>, view, true)
            }
        }
    }
}
