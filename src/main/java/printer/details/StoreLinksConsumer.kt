/*
 * Reacts to an emitted list of store links. When the list is non-empty and onboarding step 2 or 3
 * is done for the facility, it sends a product-selection click event with true to the home view
 * model.
 */
package printer.details

import home.PrinterHomeViewModel
import io.reactivex.rxjava3.functions.Consumer
import app.labels.template.LabelEvent

class StoreLinksConsumer<T>(
    private val presenter: HomePresenter,
    private val facilityId: String,
    private val viewModel: PrinterHomeViewModel
) : Consumer<Any> {
  override fun accept(links: Any) {
    // Anything that is not a List fails this cast; an empty list does nothing.
    if ((links as List<T>).isNotEmpty()) {
        val shouldShowOnboarding: Boolean =
                presenter.printerUseCase.isOnboardingStepDone(facilityId, 2) ||
                presenter.printerUseCase.isOnboardingStepDone(facilityId, 3)
        if (shouldShowOnboarding) {
            viewModel.handleEvent(LabelEvent.ProductSelectionEvent.ProductSelectionClick(true))
        }
    }
  }
}
