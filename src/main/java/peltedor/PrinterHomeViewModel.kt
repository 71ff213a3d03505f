/*
 * Callback that runs only after the presenter stores its feeds model: the first call marks
 * products displayed and launches nothing, later calls launch a visibility update.
 */
package peltedor

import orderstate.FeedOrder

class PrinterHomeViewModel(
  val presenter: PelteDorPresenter2,
  val model: FeedOrder?
) : (List<Any?>, Boolean) -> Unit {

  override fun invoke(list: List<Any?>, isVisible: Boolean) {
    val presenter = presenter.feedsModel ?: return
    if (model != null) {
      // A null model makes the call do nothing at all.
      if (!presenter.productsDisplayed) {
        presenter.setProductsDisplayed(true)
        presenter.trackEvent("product_displayed")
      } else {
        z60.f_2.p(
          cu.s_2.h(presenter),
          null,
          0,
          ProductVisibilityUpdate(model, list, presenter, isVisible, null),
          3
        )
      }
    }
  }
}
