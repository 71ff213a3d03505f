/*
 * Records analytics when a content item is displayed.
 */
package app.home.ui

import app.content.model2.ContentContentItemFields

internal class ContentDisplayedRef(
  private val presenter: HomePresenter
) : (ContentContentItemFields) -> Unit {
  override fun invoke(content: ContentContentItemFields) {
    // Logs one product_displayed event per action, with its options as fields; no actions means no
    // events.
    content.actions.forEach {
      presenter.analytics.trackEventWithFields("product_displayed", it.options)
    }
  }
}
