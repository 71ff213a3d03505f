package printer.home

import app.labels.template.LabelEvent

/**
 * Forwards a product selection result to the view model as a
 * [LabelEvent.ProductSelectionEvent.ProductSelectionResult].
 */
class PrinterActionDispatcher(private val viewModel: PrinterHomeViewModel) :
    (Boolean, Int) -> Unit {
    /**
     * Passes both values on unchanged as a single ProductSelectionResult event.
     */
    override fun invoke(
        changesMade: Boolean,
        totalPrintedItems: Int
    ) {
        viewModel.handleEvent(
            LabelEvent.ProductSelectionEvent.ProductSelectionResult(changesMade, totalPrintedItems)
        )
    }
}
