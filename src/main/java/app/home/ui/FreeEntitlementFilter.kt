/*
 * Drops every page-content string listed in the comma-separated FREE_ENTITLEMENTS config value.
 */
package app.home.ui

import appconfig.ServiceConfig
import io.reactivex.rxjava3.functions.Function

internal class FreeEntitlementFilter(private val configuration: HomePresenter) : Function<List<String>, List<String>> {


    override fun apply(pageContents : List<String>): List<String> {

        return   pageContents.filterNot { s ->
            val config = configuration.configuration.getString(ServiceConfig.FREE_ENTITLEMENTS)
            // Matching is exact: split keeps spaces, so "a, b" drops "a" but not "b".
            config.split(",").contains(s)
        }

    }

}
