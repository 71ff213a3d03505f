/*
 * Click handler that reads the large magnet's action from magnetState only when invoked and
 * forwards it; the !! throws if the state is null then.
 */
package app.home.banner

import com.zaldavan.otter.mobile.screen.home.model.Action
import com.zaldavan.otter.mobile.screen.home.model.MagnetState

class LargeMagnetClickLambda(
    private val magnetState: MagnetState,
    private val onActionClicked: (Action?) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        val action = magnetState.largeMagnetState!!.action
        onActionClicked(action)
    }

}
