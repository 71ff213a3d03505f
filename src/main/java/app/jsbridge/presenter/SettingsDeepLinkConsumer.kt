/*
 * RxJava consumer that, on each Unit signal, navigates through the presenter's router to the ops
 * settings deep link.
 */
package app.jsbridge.presenter

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Navigates to the ops settings deep link.
 */
class SettingsDeepLinkConsumer(private val presenter: JsBridgedWebViewPresenter) : Consumer<Unit> {
    override fun accept(event: Unit) {
        // The Uri is parsed from a string resource on every event, not cached.
        val deepLinkUri = Uri.parse(
            presenter.context.getString(R.string.vas_bundle_ops_settings_deeplink)
        )
        // Unlike DeepLinkNavigator, this call has no catch, so navigation errors reach the caller.
        presenter.navigator.router.navigate(NavDeepLinkRequest(deepLinkUri, null, null))
    }
}
