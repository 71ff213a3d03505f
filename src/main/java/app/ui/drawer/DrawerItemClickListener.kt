/*
 * Handles a click on a drawer item view by reading the DrawerItem stored under the
 * R.id.material_drawer_item tag and passing it to i_2.C, together with the slider, the view and
 * true.
 */
package app.ui.drawer

import android.view.View
import androidx.emoji2.text.i_2
import a00.DrawerItem
import com.valrerio.otter_merchant.R
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

class DrawerItemClickListener(
    val sliderView: MaterialDrawerSliderView,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kinds 0 and 1 act the same and skip a missing or non-DrawerItem tag silently; any other
        // kind casts directly, so such a tag throws.
        when (kind) {
            0 -> {
                val item = view.getTag(R.id.material_drawer_item)
                (item as? DrawerItem<*>)?.let { i_2.C(sliderView, it, view, true) }
            }
            1 -> {
                val item = view.getTag(R.id.material_drawer_item)
                (item as? DrawerItem<*>)?.let { i_2.C(sliderView, it, view, true) }
            }
            else -> {
                i_2.C(sliderView, view.getTag(R.id.material_drawer_item) as DrawerItem<*>, view, true)
            }
        }
    }
}
