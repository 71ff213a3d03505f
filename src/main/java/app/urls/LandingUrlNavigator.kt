package app.urls

import android.content.Context
import androidx.navigation.NavController
import app.di5.CoreDependencies
import app.di5.EventListener
import app.inject.NavDirections
import dagger.hilt.android.EntryPointAccessors
import no.OrderManagerUrlProperty

/**
 * Opens the in-app purchase page of the delivery-platform API plan (order details' upsell) in the
 * app's web view, on the navigation controller it is handed. The page is the order manager's
 * address in the app's property store, read when the event comes.
 */
class LandingUrlNavigator(private val context: Context) : EventListener {

  override fun onEvent(event: NavController) {
    val configStore =
        EntryPointAccessors.fromApplication(context, CoreDependencies::class.java).getLogger2()
    event.navigate(
        NavDirections.actionJsBridgedWebViewFragment(
            configStore.getString(OrderManagerUrlProperty.ORDER_MANAGER_URL)))
  }
}
