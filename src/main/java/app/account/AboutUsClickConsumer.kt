/*
 * Click handler that ignores the emitted value, records the enter_about_us analytics event for the
 * ME_TAB page, then navigates from the account screen to the about-app screen.
 */
package app.account

import androidx.navigation.ActionOnlyNavDirections
import com.valrerio.otter_merchant.R
import com.google.common.collect.ImmutableMap
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import io.reactivex.rxjava3.functions.Consumer

class AboutUsClickConsumer<T>(val host: AccountPresenter) : Consumer<T> {
        override fun accept(it: T) {
            host.analyticsTracker.recordEvent(
                "enter_about_us", ImmutableMap.of<String, String>("page_name", "ME_TAB"))
            host.navigator.router.navigate(
                ActionOnlyNavDirections(R.id.action_accountFragment_to_aboutAppFragment))
        }
    }
