/*
 * Wraps one popup item as a no-argument function that, when invoked, turns the item's action link
 * into a deep-link request and routes the navigator to it.
 */
package popup2

import android.net.Uri
import app.content.model.GetPopupItemsQuery
import com.zaldavan.internal.android.arch.Navigator
import androidx.navigation.NavDeepLinkRequest
import timber.log.Timber

class DeepLinkAction(
    private val popupItem: GetPopupItemsQuery.Data.Popups.PopupItem,
    private val navigator: Navigator,
) : () -> Unit {
    override fun invoke() {
        val deepLinkEvent = NavDeepLinkRequest(Uri.parse(popupItem.actionLink), null, null)
        Timber.tag("PopupRepository").d("deepLinkRequest $deepLinkEvent")
        navigator.router.navigate(deepLinkEvent)
    }
}
