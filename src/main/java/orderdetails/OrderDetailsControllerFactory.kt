/*
 * Builds an OrderDetailsPresenter by asking each of the six injected providers once per get()
 * call. Five of the resolved objects are passed to the presenter. The account manager is used only
 * to call startListening before the presenter is built, and is not handed on.
 */
package orderdetails

import android.content.SharedPreferences
import app.di5.EventListener
import app.orders3.AnalyticsTracker
import auth.UserAccountManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.OrderDetailsFragment

/** Factory for [OrderDetailsPresenter]. */
class OrderDetailsControllerFactory(
  private val fragment: javax.inject.Provider<OrderDetailsFragment>,
  private val analyticsTracker: javax.inject.Provider<AnalyticsTracker>,
  private val overlayManager: javax.inject.Provider<CircularProgressOverlayManager>,
  private val cssAccountManager: javax.inject.Provider<UserAccountManager>,
  private val eventBus: javax.inject.Provider<EventListener>,
  private val sharedPreferences: javax.inject.Provider<SharedPreferences>,
) : dagger.internal.Factory<OrderDetailsPresenter> {

  override fun get(): OrderDetailsPresenter {
    val orderDetailsFragment = fragment.get()
    val analyticsTracker = analyticsTracker.get()
    val overlayManager = overlayManager.get()
    val cssAccountManager = cssAccountManager.get()
    val eventListener = eventBus.get()
    val sharedPreferences = sharedPreferences.get()
    // This runs on every get() call, before the presenter exists, so each presenter built here is
    // preceded by one startListening call.
    cssAccountManager.startListening()
    // Arguments follow the presenter's parameter order, with overlayManager ahead of
    // analyticsTracker, which is not the order of the fields above.
    return OrderDetailsPresenter(
      orderDetailsFragment,
      overlayManager,
      analyticsTracker,
      eventListener,
      sharedPreferences,
    )
  }
}
