/*
 * Sends a Display log event for a fixed item id to the callback each time it is invoked.
 */
package app.home.ui

import app.home.HomeEvent

class DispatchEventB(
  private val enabledItemId: Int,
  private val callback: (HomeEvent) -> Unit,
): () -> Unit {

    override fun invoke() {
        callback.invoke(
            HomeEvent.HomeItemLog.Display(enabledItemId))
    }
}
