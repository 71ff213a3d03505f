/*
 * Handles a content click by running an ActionClickReference, built from the presenter, on the
 * item's first action; with no actions nothing happens.
 */
package app.home.ui

import app.content.model2.Menu2

internal class ContentClickedRef(
  private val presenter: HomePresenter
) : (Menu2) -> Unit {
  override fun invoke(content: Menu2) {
    content.actions.stream()
      .findFirst()
      .ifPresent(ActionClickReference(presenter))
  }
}
