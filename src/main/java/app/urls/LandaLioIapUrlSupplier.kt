package app.urls

import android.content.Context
import app.di5.ActionSupplier
import app.di5.CoreDependencies
import app.inject.NavDirections
import dagger.hilt.android.EntryPointAccessors
import no.OrderManagerUrlProperty

/**
 * The web-view action that opens the in-app purchase page of the missed-order query: the order
 * manager's address in the app's property store, read on each call.
 */
class LandaLioIapUrlSupplier(private val context: Context) : ActionSupplier {

  override fun invoke(): NavDirections.ActionJsBridgedWebViewFragment =
      NavDirections.actionJsBridgedWebViewFragment(
          EntryPointAccessors.fromApplication(context, CoreDependencies::class.java)
              .getLogger2()
              .getString(OrderManagerUrlProperty.ORDER_MANAGER_URL))
}
