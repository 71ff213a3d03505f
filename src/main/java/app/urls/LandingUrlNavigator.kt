package app.urls

import android.content.Context
import androidx.navigation.NavController
import app.di5.EventListener

/**
 * Opens the in-app purchase page of the delivery-platform API plan (order details' upsell) in the
 * app's web view, on the navigation controller it is handed: the same order-manager page that
 * LandaLioIapUrlSupplier names, read when the event comes.
 */
class LandingUrlNavigator(private val context: Context) : EventListener {

  override fun onEvent(event: NavController) {
    event.navigate(LandaLioIapUrlSupplier(context)())
  }
}
