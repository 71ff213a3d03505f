/*
 * Holds an event name and its properties. When invokeSuspend runs, it passes them to the view
 * model's tracking repository, so it must be called from a coroutine.
 */
package splash

import com.zaldavan.otter.mobile.screen.splash.SplashViewModel

class SplashTrackingCoroutine(
    private val viewModel: SplashViewModel,
    private val eventName: String,
    private val properties: Map<String, String>
)  {
    suspend fun invokeSuspend() {
        viewModel.trackingRepository.track(eventName, properties)
    }
}
