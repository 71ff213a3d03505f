/*
 * Maps a tapped position in the left bottom banner to that item's action and hands it to
 * onItemClick.
 */
package app.home.banner

import com.zaldavan.otter.mobile.screen.home.model.Action
import com.zaldavan.otter.mobile.screen.home.model.MagnetState

class LeftBottomBannerClick(
    private val state: MagnetState,
    private val onItemClick: (Action) -> Unit
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val items = state.leftBottomBannerState.items
        // An out-of-range index or an item without an action is ignored, so the callback never
        // runs.
        if (index in items.indices) {
            items[index].action?.let { action ->
                onItemClick(action)
            }
        }
    }
}
