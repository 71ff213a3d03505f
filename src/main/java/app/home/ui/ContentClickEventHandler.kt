/*
 * Passes a clicked content item to the click callback first, then reports it to the event sink as
 * a Display home event.
 */
package app.home.ui

import app.content.model2.Menu2
import app.home.HomeEvent

internal class ContentClickEventHandler(
  private val onContentClicked: (Menu2) -> Unit,
  private val onEvent: (HomeEvent) -> Unit
) : (Menu2) -> Unit {
  override fun invoke(it: Menu2) {
    onContentClicked(it)
    onEvent(HomeEvent.ContentEvent.Display(it))
  }
}
