/*
 * Renders each HomeState of the printer home screen onto the main screen binding by switching
 * which sections are visible. Loading shows the nav and the progress indicator; success shows
 * either a pager of printer detail pages or an empty state; any other status shows an error
 * header. After that branch, every state also updates the facility subtitle and its dropdown
 * arrow.
 */
package printer.home

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.cardreader2.ReaderPreferences
import com.zaldavan.android.print.PrinterInfo
import com.valrerio.otter_merchant.R
import printer.details.PrinterDetailsFragmentArgs
import ui.binding.MainScreenBinding
import workflow.ResultState
import homev2.PrinterHomeViewModel
import printer.home.PrinterHomeToDetailsAction as PrinterDetailsDirections

class PrinterHomeRenderer(
    val viewModel: PrinterHomeScreenPresenter,
    val binding: MainScreenBinding,
    val pagerAdapter: PrinterPagerAdapter
) : (PrinterHomeViewModel.HomeState) -> Unit {
  override fun invoke(state: PrinterHomeViewModel.HomeState) {
    val resultState = state.fetchStatus()
    when {
      ResultState.LOADING === resultState -> {
        binding.thirdContent.visibility = View.GONE
        binding.firstContent.visibility = View.GONE
        binding.headerBinding.root.visibility = View.GONE
        binding.navBinding.root.visibility = View.VISIBLE
        binding.secondContent.visibility = View.GONE
        binding.progressIndicator.visibility = View.VISIBLE
      }
      resultState.isSuccess -> {
        binding.thirdContent.visibility = View.VISIBLE
        binding.navBinding.root.visibility = View.GONE
        binding.headerBinding.root.visibility = View.GONE
        binding.progressIndicator.visibility = View.GONE
        // The pager also appears with no printers when a connected card reader serial is stored
        // for this context.
        if (state.hasPrinters() || ReaderPreferences.loadConnectedReader(viewModel.context).serial != null) {
          binding.firstContent.visibility = View.GONE
          binding.secondContent.visibility = View.VISIBLE

          val printers = state.offlinePrinters()
          // Queue ids from all printers are collected once and handed to every page, with printers
          // lacking a mapping skipped; three printers with one unmapped give an array of two ids.
          val queueIds =
              printers.mapNotNull { it.entry().printQueueMapping?.printQueueMapping?.queueId }
          val newPages = printers.map { item ->
            val facility = item.entry().facility
            val parcelable = PrinterInfo.parcelize(item.printerInfo())
            val assignment = item.entry()
            val printQueueId = assignment.localPrintQueueAssignment?.let { it.credentials().email() }
            val mapping = assignment.printQueueMapping
            val printerName = mapping?.let { it.printQueueMapping.queueId }
            val directions = PrinterDetailsDirections(parcelable)
            val arguments = directions.arguments
            arguments["facility_id"] = facility?.facilityId
            arguments["facility_name"] = facility?.name
            arguments["facility_locale"] = facility?.locale
            // The local assignment's credentials email wins; otherwise the mapping's queue id is
            // used, and with neither the value is null.
            arguments["print_queue_id"] = printQueueId ?: mapping?.printQueueMapping?.queueId
            arguments["printer_name"] = printerName
            arguments["queue_ids"] = queueIds.toTypedArray()
            // Operation is set only while the pager adapter is enabled.
            arguments["operation"] = if (pagerAdapter.enabled) "print_segment" else null
            PrinterDetailsFragmentArgs.fromBundle((directions as androidx.navigation.NavDirections).arguments)
          }

          val pages = pagerAdapter.pages
          // The diff must be computed against the old pages before they are replaced, and
          // dispatched only after the list holds newPages, so the adapter's counts match the
          // notifications.
          val diff = DiffUtil.calculateDiff(PrinterPagerAdapter.PageDiffCallback(pages, newPages))
          pages.clear()
          pages.addAll(newPages)
          diff.dispatchUpdatesTo(AdapterListUpdateCallback(pagerAdapter))
        } else {
          binding.firstContent.visibility = View.VISIBLE
          binding.secondContent.visibility = View.GONE
        }
      }
      else -> {
        binding.thirdContent.visibility = View.GONE
        binding.firstContent.visibility = View.GONE
        binding.headerBinding.root.visibility = View.VISIBLE
        binding.navBinding.root.visibility = View.GONE
        binding.secondContent.visibility = View.GONE
        binding.progressIndicator.visibility = View.GONE
        // Any status other than loading or success that isn't PERMISSION_DENIED gets the network
        // error message.
        binding.headerBinding.description.setText(if ((ResultState.PERMISSION_DENIED === state.fetchStatus())) R.string.printer_fetch_queues_workflow_permission_denied else R.string.generic_workflow_network_connection_error)
      }
    }
    val currentFacility = state.facility()
    // With two or more facilities the subtitle gets a down arrow and accepts clicks; with one or
    // none it has no drawable and is disabled.
    val equals = ((state.facilities().size > 1))
    binding.subtitleText.text = currentFacility?.name
    binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
        0, 0, if ((equals)) R.drawable.ic_rotatable_down_arrow else 0, 0
    )
    binding.subtitleText.isEnabled = equals
  }
}
