/*
 * Records a canceled pairing authorization. A cancel event goes to the trace span, and the
 * onboard_authorize page event is tracked as a failure with a user_canceled exception.
 */
package account.storelink

import app.analytics.setup.AnalyticsUtils
import com.google.common.collect.ImmutableMap
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import io.reactivex.rxjava3.functions.Consumer
import result.Outcome
import analytics.CssBelnoVel as TraceSpan

/**
 * Logs the canceled authorization of the pairing as a failure.
 */
class PairAuthorizeCancelConsumer(
    private val logger: TraceSpan,
    private val state: StoreLinkCoordinator,
    private val data: PairStoreAccountData,
) : Consumer<Outcome> {
    /**
     * The outcome itself is not read.
     */
    override fun accept(t: Outcome) {
        AnalyticsUtils.sendEvent(
            logger,
            ImmutableMap.of("type", "cancel"),
            null
        )
        // Map.of gives an immutable map that rejects null keys and values.
        val evenProperties = java.util.Map.of("result", "failure")

        AnalyticsUtils.trackPageEvent(
            state.analytics, "onboard_authorize", evenProperties, data,
            RuntimeException("user_canceled")
        )
    }
}
