/*
 * Hands only the item's first action to an ActionClickReference bound to the presenter.
 */
package app.home.ui

import app.content.model2.ContentContentItemFields

internal class ContentClickedRef(
  private val presenter: HomePresenter
) : (ContentContentItemFields) -> Unit {
  override fun invoke(content: ContentContentItemFields) {
    // An item with no actions does nothing.
    content.actions.stream()
      .findFirst()
      .ifPresent(ActionClickReference(presenter))
  }
}
