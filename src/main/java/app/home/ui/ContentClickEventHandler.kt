/*
 * Runs the given content callback, then emits a Display home event for the same item, in that
 * order on each call.
 */
package app.home.ui

import app.content.model2.ContentContentItemFields
import app.home.HomeEvent

internal class ContentClickEventHandler(
  private val onContentClicked: (ContentContentItemFields) -> Unit,
  private val onEvent: (HomeEvent) -> Unit
) : (ContentContentItemFields) -> Unit {
  override fun invoke(it: ContentContentItemFields) {
    onContentClicked(it)
    onEvent(HomeEvent.ContentEvent.Display(it))
  }
}
