package app.orders

import app.store3.FeedEvent
import g.d_2

/**
 * Every network action carries a status, a snackbar flag and an optional Int message.
 */
sealed interface NetworkAction : FeedEvent {
    val networkStatus: NetworkStatus
    val showSnackBar: Boolean
    @get:d_2
    val message: Int?

    data class CommonNetworkAction(
        override val networkStatus: NetworkStatus,
        override val showSnackBar: Boolean,
        @d_2 override val message: Int?
    ) : NetworkAction
}
