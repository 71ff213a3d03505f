package printer.home

import androidx.fragment.app.Fragment
import app.labels.template.LabelEvent
import homev2.PrinterHomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The printer home's one-shot side effects: each one the view model sets is reported back
 * as consumed, which clears it (the view model's side effects are one-shot).
 */
class FragmentEventsCollector(
  private val fragment: Fragment,
  private val viewModel: PrinterHomeViewModel,
) {
  suspend operator fun invoke() = viewModel.uiState
    .map { it.showToast }
    .distinctUntilChanged()
    .collectLatest { event ->
      if (event != null) {
        viewModel.handleEvent(LabelEvent.LabelEventStart)
      }
    }
}
