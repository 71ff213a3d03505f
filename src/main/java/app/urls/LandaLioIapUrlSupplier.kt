package app.urls

import android.content.Context
import app.di5.ActionSupplier
import app.inject.NavDirections

/** The web-view action that opens the in-app purchase page of the missed-order query. */
class LandaLioIapUrlSupplier(context: Context) : ActionSupplier {

  override fun invoke(): NavDirections.ActionJsBridgedWebViewFragment =
      NavDirections.actionJsBridgedWebViewFragment(LANDA_LIO_IAP_URL)

  private companion object {
    const val LANDA_LIO_IAP_URL = "https://assets.example/iap/order-miss-query"
  }
}
