/*
 * Carries events without suspending emitters; a slow collector receives only the newest pending
 * event.
 */
package app.store3

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class ActionBus<I, O : FeedEvent> {

    val events = MutableSharedFlow<O>(0, 1, BufferOverflow.DROP_OLDEST)
}
