/*
 * A sealed FeedEvent kind carrying a NetworkStatus, a snackbar flag and an optional message.
 */
package app.orders

import app.store3.FeedEvent
import androidx.annotation.StringRes

sealed interface NetworkAction : FeedEvent {
    val networkStatus: NetworkStatus
    val showSnackBar: Boolean
    /**
     * The annotation targets the getter, so lint checks message as a string resource id.
     */
    @get:StringRes
    val message: Int?

    data class CommonNetworkAction(
        override val networkStatus: NetworkStatus,
        override val showSnackBar: Boolean,
        @StringRes override val message: Int?
    ) : NetworkAction
}
