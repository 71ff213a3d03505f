/*
 * Runs the given content callback, then emits a Click home event for the same item, in that order
 * on each call.
 */
package app.home.ui

import app.content.model2.ContentContentItemFields
import app.home.HomeEvent

internal class ContentClickHandler(
  private val onContentClicked: (ContentContentItemFields) -> Unit,
  private val onEvent: (HomeEvent) -> Unit
) : (ContentContentItemFields) -> Unit {
  override fun invoke(it: ContentContentItemFields) {
    onContentClicked(it)
    onEvent(HomeEvent.ContentEvent.Click(it))
  }
}
