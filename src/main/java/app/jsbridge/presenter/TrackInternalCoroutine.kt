/*
 * Suspending helper that passes an event name and its string properties to the view model's
 * tracking repository.
 */
package app.jsbridge.presenter

import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel

/**
 * track a event
 */
internal suspend fun trackInternalCoroutine(
  viewModel: JsBridgedWebViewViewModel,
  event: String, properties: Map<String, String>
) {
  viewModel.trackingRepository.track(event, properties)
}
