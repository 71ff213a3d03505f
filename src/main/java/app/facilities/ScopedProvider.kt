/*
 * Dagger Factory that builds one of three objects selected by id from the dependency it holds. Id
 * 0 gives a SelbeLioPresenter from a fragment provider, and id 1 gives an AccountSessionProvider
 * from a UserAccountManager provider.
 */
package app.facilities

import app.gateway.AccountSessionProvider
import app.order2.PelteDorViewModel
import app.ordermanager.di.PelteDorModule
import auth.UserAccountManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.selbelio.SelbeLioFragment

/** Provides one of several dependencies, chosen by [id]. */
class ScopedProvider(@JvmField val id: Int, @JvmField val dependency: Any) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        val id = this.id
        val dependency = dependency
        return when (id) {
            0 -> {
                val fragment = (dependency as javax.inject.Provider<*>).get() as SelbeLioFragment
                SelbeLioPresenter(fragment)
            }
            1 -> {
                val accountManager = (dependency as javax.inject.Provider<*>).get() as UserAccountManager
                AccountSessionProvider(accountManager)
            }
            else -> {
                (dependency as PelteDorModule).javaClass
                // Reached for any id other than 0 or 1. The cast above still requires a
                // PelteDorModule, and each get returns a new view model.
                PelteDorViewModel()
            }
        }
    }
}
