/*
 * Records a "user_log_on" tracking event whose only property is the scenario string given at
 * construction.
 */
package app.injection

import com.zaldavan.otter.mobile.activity.MainActivity

class TrackUserLogOnAction(
    private val activity: MainActivity,
    private val scenario: String
) {
    suspend operator fun invoke() {
        activity.trackingRepository.track("user_log_on", mapOf("scenario" to scenario))
    }
}
