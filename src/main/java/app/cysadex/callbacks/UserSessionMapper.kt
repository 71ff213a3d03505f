/*
 * Ignores the login result and fetches the tracker config. Errors from the fetch are swallowed, so
 * a config failure cannot fail sign-in.
 */
package app.cysadex.callbacks

import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexPresenter
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class UserSessionMapper(
    private val presenter: CysaDexPresenter
) : Function<Any, CompletableSource> {

    override fun apply(t: Any): CompletableSource {
        return presenter.tracker.fetchConfig().onErrorComplete()
    }
}
