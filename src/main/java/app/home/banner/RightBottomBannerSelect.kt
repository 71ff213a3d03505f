/*
 * Passes the action of the selected right bottom banner item straight to onItemClick.
 */
package app.home.banner

import com.zaldavan.otter.mobile.screen.home.model.Action
import com.zaldavan.otter.mobile.screen.home.model.MagnetState

class RightBottomBannerSelect(
    private val state: MagnetState,
    private val onItemClick: (Action?) -> Unit
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val bottomBannerItem = state.rightBottomBannerState.items[index]
        // Unlike the click handlers, a null action is still forwarded, so the callback must accept
        // null.
        onItemClick(bottomBannerItem.action)
    }
}
