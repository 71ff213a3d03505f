package app.urls

import android.content.Context
import androidx.navigation.NavController
import app.di5.EventListener
import app.inject.NavDirections

/**
 * Opens the in-app purchase page of the delivery-platform API plan (order details' upsell) in the
 * app's web view, on the navigation controller it is handed.
 */
class LandingUrlNavigator(context: Context) : EventListener {

  override fun onEvent(event: NavController) {
    event.navigate(NavDirections.actionJsBridgedWebViewFragment(OFO_API_IAP_URL))
  }

  private companion object {
    const val OFO_API_IAP_URL = "https://assets.example/iap/ofo-api"
  }
}
