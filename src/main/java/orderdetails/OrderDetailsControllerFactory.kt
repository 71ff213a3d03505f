package orderdetails

import android.content.SharedPreferences
import app.di5.EventListener
import app.orders3.AnalyticsTracker
import auth.UserAccountManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.OrderDetailsFragment

/** Factory for [OrderDetailsPresenter]. */
class OrderDetailsControllerFactory(
  private val fragment: b60.a_2<OrderDetailsFragment>,
  private val analyticsTracker: b60.a_2<AnalyticsTracker>,
  private val overlayManager: b60.a_2<CircularProgressOverlayManager>,
  private val cssAccountManager: b60.a_2<UserAccountManager>,
  private val eventBus: b60.a_2<EventListener>,
  private val sharedPreferences: b60.a_2<SharedPreferences>,
) : g50.c_2<OrderDetailsPresenter> {

  /**
   * Each get() reads every provider again and returns a new presenter. startListening runs on each
   * call, before construction. The constructor order differs from the field order: overlay manager
   * comes before the analytics tracker.
   */
  override fun get(): OrderDetailsPresenter {
    val orderDetailsFragment = fragment.get()
    val analyticsTracker = analyticsTracker.get()
    val overlayManager = overlayManager.get()
    val cssAccountManager = cssAccountManager.get()
    val eventListener = eventBus.get()
    val sharedPreferences = sharedPreferences.get()
    cssAccountManager.startListening()
    return OrderDetailsPresenter(
      orderDetailsFragment,
      overlayManager,
      analyticsTracker,
      eventListener,
      sharedPreferences,
    )
  }
}
