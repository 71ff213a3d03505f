/*
 * Turns throttled button clicks into actions, and the constructor that is used decides which
 * button an instance serves. On the first button, the current label picks the action. Confirming
 * logs an event, marks the queue as paired in the onboarding map, and then either navigates to the
 * success route or loads an ad onto the button. Any other label logs a retry and goes back to
 * entrance selection. On the second button, it sends a test print behind a progress overlay and
 * shows a red snackbar if the print fails.
 */
package app.dialog2

import ads.AdRepository
import app.printer.ActionEntranceSelectionFragment
import com.google.android.material.snackbar.Snackbar
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.network.models.print.PrintTestMessageRequest
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand
import com.valrerio.otter_merchant.R
import adformat.AdType
import io.reactivex.rxjava3.functions.Consumer
import java.util.Objects
import ui.binding.ToolbarLottieBinding

/** Handles the button clicks of the pairing screen; [mode] 0 is the first button, 1 the second one. */
class PairingClickHandler : Consumer<Unit> {
  /**
   * 0 for the first button and 1 for the second; only the constructors set it.
   */
  val mode: Int
  val presenter: OneClickPairingPresenter
  val binding: ToolbarLottieBinding
  val screenModel: OneClickPairingSuccessViewModel
  val args: OneClickPairingSuccessFragmentArgs
  val lifecycleOwner: AutoDisposeScope

  constructor(
    presenter: OneClickPairingPresenter,
    binding: ToolbarLottieBinding,
    screenModel: OneClickPairingSuccessViewModel,
    args: OneClickPairingSuccessFragmentArgs,
    lifecycleOwner: AutoDisposeScope,
  ) {
    mode = 0
    this.presenter = presenter
    this.binding = binding
    this.screenModel = screenModel
    this.args = args
    this.lifecycleOwner = lifecycleOwner
  }

  /**
   * Takes the same parameters as the mode-0 constructor in a different order, which gives the two
   * overloads distinct signatures. The presenter uses it for the second button.
   */
  constructor(
    presenter: OneClickPairingPresenter,
    screenModel: OneClickPairingSuccessViewModel,
    binding: ToolbarLottieBinding,
    lifecycleOwner: AutoDisposeScope,
    args: OneClickPairingSuccessFragmentArgs,
  ) {
    mode = 1
    this.presenter = presenter
    this.screenModel = screenModel
    this.binding = binding
    this.lifecycleOwner = lifecycleOwner
    this.args = args
  }

  override fun accept(unit: Unit) {
    when (mode) {
      0 -> {
        when {
          // The label is compared with the confirm string that showPairingSuccess sets. Any other
          // label, including the retry text from showErrorState and the initial text, goes to the
          // retry branch.
          binding.firstButton.text.equals(presenter.context.getText(R.string.button_confirm_binding)) -> {
            val navigator = presenter.navigator
            val analytics = presenter.analytics
            val model = screenModel.args.printerModel
            analytics.logEvent(
              "printer_pair_complete_clicked",
              com.google.common.collect.ImmutableMap.of("pair_type", screenModel.connectionType, "device_model", model.modelName)
            )
            val queueId = args.queueId
            val printerRepository = presenter.onboardingRepository
            // The stored map is copied, the entry for this queue is overwritten (a repeat confirm
            // just writes the same value again), and the whole map is saved back.
            val printerStatusMap = printerRepository.getOnboardingMap().toMutableMap()
            printerStatusMap[queueId] = "PAIR_SUCCESS"
            printerRepository.saveOnboardingMap(printerStatusMap)
            // This compares the model's name rather than its modelName, and a match skips the ad.
            if (Objects.equals(model.name, "XPRINTER_LH60LC")) {
              navigator.navigate(presenter.successRoute)
            } else {
              val eventSource = presenter.eventSource
              val rootView = binding.rootView
              val progressManager = presenter.progressOverlay
              progressManager.showOverlay(rootView, lifecycleOwner, R.string.text_connecting_printer_status)
              // Requests the next-step success ad for this placement. Nothing is navigated until
              // the request emits or fails.
              val ads = eventSource.getAds("otterappPrinterNext", null, listOf(AdType.SUCCESS_NEXT_EVENT))
              lifecycleOwner.observableScope<Any>()
                .apply(ads)
                .subscribe({ value ->
                  // As the printer-added screen does with the same placement: the overlay goes and
                  // the ad is bound onto the first button, its banner controller driven by the
                  // navigator.
                  val ad = value as AdRepository.AdComponent
                  progressManager.hideOverlay()
                  ad.renderer.bindButton(binding.firstButton, ad.createBannerController(navigator))
                }) {
                  progressManager.hideOverlay()
                  navigator.navigate(presenter.successRoute)
                }
            }
          }
          else -> {
            presenter.analytics.logEvent(
              "printer_pair_retry_clicked",
              com.google.common.collect.ImmutableMap.of(
                "pair_type", screenModel.connectionType,
                "device_model", screenModel.args.printerModel.modelName
              )
            )
            // Retrying starts pairing over from entrance selection, with the brand fixed and the
            // same facility.
            val brand = PrinterBrand.OTTER
            val facilityId = args.facilityId
            val direction = ActionEntranceSelectionFragment(brand, facilityId)
            presenter.navigator.navigate(direction)
          }
        }
      }
      else -> {
        // Mode 1 is the test-ticket button that showPairingSuccess makes visible.
        val params = com.google.common.collect.ImmutableMap.of(
          "pair_type", screenModel.connectionType,
          "device_model", screenModel.args.printerModel.modelName
        )
        presenter.analytics.logEvent("printer_pair_test_ticket_clicked", params)
        val queueId = args.queueId
        val rootView = binding.rootView
        presenter.progressOverlay.showOverlay(rootView, lifecycleOwner, R.string.text_sending_status)
        val request = PrintTestMessageRequest(queueId)
        val testPrint = presenter.router.sendPrintTestMessage(request)
        // On success the overlay is simply hidden; the screen keeps its state.
        lifecycleOwner.completableScope()
          .apply(testPrint)
          .subscribe({ presenter.progressOverlay.hideOverlay() }) {
            // A failed test print leaves a red snackbar until it is dismissed.
            presenter.progressOverlay.hideOverlay()
            val context = presenter.context
            val snackbar = Snackbar.make(binding.rootView, R.string.text_test_print_error, Snackbar.LENGTH_INDEFINITE)
            // Kept on the presenter so onTearDown can dismiss it. A later failure replaces this
            // reference with its own snackbar.
            presenter.snackbar = snackbar
            snackbar.setBackgroundTint(context.resources.getColor(R.color.redSurface, null))
            snackbar.setTextColor(context.resources.getColor(R.color.colorOnRedSurface, null))
            snackbar.setAction(R.string.button_dismiss) { snackbar.dismiss() }
            snackbar.show()
          }
      }
    }
  }
}
