/*
 * Records one product_displayed event per action of a shown content item, with that action's
 * options as fields; if there are no actions, nothing is recorded.
 */
package app.home.ui

import app.content.model2.Menu2

internal class ContentDisplayedRef(
  private val presenter: HomePresenter
) : (Menu2) -> Unit {
  override fun invoke(content: Menu2) {
    content.actions.forEach {
      presenter.analytics.trackEventWithFields("product_displayed", it.options)
    }
  }
}
