/*
 * Decodes a received bundle with the presenter's router and passes its templateId to the view
 * model as a MenuSyncResult event, whatever the request key.
 */
package printer.home

import android.os.Bundle
import app.labels.template.LabelEvent

class BundleResultHandler(
        private val presenter: PrinterHomeScreenPresenter,
        private val viewModel: PrinterHomeViewModel
) : Function2<String, Bundle, Unit> {
  override fun invoke(requestKey: String, bundle: Bundle) {
      val result = presenter.router.fromBundle(bundle)
      viewModel.handleEvent(LabelEvent.ProductSelectionEvent.MenuSyncResult(result.templateId))
  }
}
