/*
 * Reports each destination change as a screen view under "notification_center", named by the
 * destination's route.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavigationListener(val tracker: AnalyticsTracker) :
  NavController.OnDestinationChangedListener {
  override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    val screenName = destination.route
    // Destinations without a route are not reported.
    if (screenName != null) {
      tracker.analytics.trackScreen("notification_center", screenName)
    }
  }
}
