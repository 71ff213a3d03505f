/*
 * RxJava consumer that wraps each emitted Uri in a deep link request and navigates through the
 * presenter's router.
 */
package app.jsbridge.presenter

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Navigates to the emitted deep link.
 */
class DeepLinkNavigator(
    private val presenter: JsBridgedWebViewPresenter
) : Consumer<Uri> {
    override fun accept(uri: Uri) {
        // An unmatched link makes navigate throw IllegalArgumentException, which is logged rather
        // than rethrown.
        try {
            presenter.navigator.router.navigate(NavDeepLinkRequest(uri, null, null))
        } catch (e: IllegalArgumentException) {
            Timber.tag("JsBridgedWebViewPresenter").e(e, "Can not navigate to $uri")
        }
    }
}
