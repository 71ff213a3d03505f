/*
 * Records an "open_push" tracking event with the push extras' tracking properties through the
 * activity's tracking repository.
 */
package app.injection

import app.push.JPushExtras
import com.zaldavan.otter.mobile.activity.MainActivity

class TrackOpenPushAction(
    private val activity: MainActivity,
    private val trackingEvent: JPushExtras
) {
    suspend operator fun invoke() {
        activity.trackingRepository.track("open_push", trackingEvent.trackingProperties)
    }
}
