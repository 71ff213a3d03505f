/*
 * Click handler that ignores the emitted value, records the enter_user_agreement event for the
 * ME_TAB page, and opens the terms URL from string resources in the web view screen, with the
 * other direction arguments null.
 */
package app.account

import com.valrerio.otter_merchant.R
import app.account.ActionAccountFragmentToWebViewFragment as WebPageDirections
import com.google.common.collect.ImmutableMap
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import io.reactivex.rxjava3.functions.Consumer

class TosClickConsumer<T>(val host: AccountPresenter) : Consumer<T> {
        override fun accept(it: T) {
            host.analyticsTracker.recordEvent(
                "enter_user_agreement", ImmutableMap.of<String, String>("page_name", "ME_TAB"))
            val resources = host.context.resources
            val tosUrl = resources.getString(R.string.tos_url)
            host.navigator.router.navigate(WebPageDirections(tosUrl, null, null, null))
        }
    }
