/*
 * Click handler for the left bottom banner: given an item index, it looks up that item's action in
 * magnetState and forwards it to onActionClicked.
 */
package app.home.banner

import com.zaldavan.otter.mobile.screen.home.model.Action
import com.zaldavan.otter.mobile.screen.home.model.MagnetState

class BottomBannerClickLambda(
    private val magnetState: MagnetState,
    private val onActionClicked: (Action?) -> Unit
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val action = magnetState.leftBottomBannerState.items[index].action
        onActionClicked(action)
    }

}
