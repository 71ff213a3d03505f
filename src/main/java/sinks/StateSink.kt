package sinks

import com.zaldavan.internal.android.tgs.TgsState
import com.zaldavan.internal.android.tgs.TgsStateManager

/**
 * Written for the build (the tree names it but does not hold it): where the TGS connection service
 * publishes its states, the process's TGS state (TgsStateManager) that the TGS monitor reads, with
 * the time of the last activity a state reports.
 */
class StateSink(private val stateManager: TgsStateManager) {
    fun publish(state: TgsState) {
        stateManager.state.accept(state)
        state.lastActivity?.let { stateManager.lastActivity.accept(it) }
    }
}
