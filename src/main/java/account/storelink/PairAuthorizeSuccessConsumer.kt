/*
 * Records a confirmed pairing authorization. A confirm event goes to the trace span, and the
 * onboard_authorize page event is tracked as a success with no exception.
 */
package account.storelink

import app.analytics.setup.AnalyticsUtils
import com.google.common.collect.ImmutableMap
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import io.reactivex.rxjava3.functions.Consumer
import result.Outcome
import analytics.CssBelnoVel as TraceSpan

/**
 * Logs the confirmed authorization of the pairing as a success.
 */
class PairAuthorizeSuccessConsumer(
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
            ImmutableMap.of("type", "confirm"),
            null
        )
        val evenProperties = java.util.Map.of("result", "success")
        // Uses the same event name and data as the cancel path; only the result value and the
        // error argument differ.
        AnalyticsUtils.trackPageEvent(
            state.analytics, "onboard_authorize", evenProperties, data, null
        )
    }
}
