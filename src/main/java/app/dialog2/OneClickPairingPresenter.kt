/*
 * Shows the outcome of a printer pairing and keeps the result screen up to date. Two streams run
 * at once: a poll of the print queue every 3 seconds against a 120-second countdown, and either a
 * Bluetooth printer query or a single Wi-Fi step. Whichever settles first calls showPairingSuccess
 * or showErrorState. Each of those records the outcome, changes the animation, text and buttons,
 * and disposes both streams so the other one stops. Clicks on the two buttons go to
 * PairingClickHandler instances, which use this presenter's public fields, and onTearDown
 * dismisses any snackbar a handler left behind.
 */
package app.dialog2

import android.view.View
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.OneClickPairingSuccessFragment
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.analytics.AnalyticsTracker
import app.connectivity.PrinterOnboardingRepository
import com.zaldavan.internal.android.network.models.print.PrinterStatus
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import com.zaldavan.android.print.PrinterConnectionType
import app.network.UnifiedApiClient
import java.util.concurrent.TimeoutException
import app.printer.state.PairingErrorState
import app.printer5.ConnectionStep
import result.Failure
import result.Result
import app.ui.util.CommonUtils
import app.raltedex.PrinterPairTrackRepository
import ads.AdRepository
import java.time.Duration
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import result.SingleValue
import view2.throttledClicks
import ui.binding.ToolbarLottieBinding

/** Presenter for [OneClickPairingSuccessFragment]. */
class OneClickPairingPresenter(
  view: OneClickPairingSuccessFragment,
  val router: UnifiedApiClient,
  val progressOverlay: CircularProgressOverlayManager,
  val eventSource: AdRepository,
  val analytics: AnalyticsTracker,
  val successRoute: androidx.navigation.NavDirections,
  val onboardingRepository: PrinterOnboardingRepository,
  val printerService: PrinterPairTrackRepository,
) :
  ScreenPresenter<OneClickPairingSuccessFragment, OneClickPairingSuccessViewModel, ToolbarLottieBinding>(view) {
  /**
   * Holds only the status poll and the connection-step stream, so a result stops them both. The
   * button click subscriptions are never added here, so they keep delivering clicks after a result
   * is shown.
   */
  val subscriptions = ArrayList<Disposable>()
  /**
   * Written by PairingClickHandler when a test print fails, and read again only by onTearDown.
   */
  var snackbar: Snackbar? = null

  override fun present(
    model: OneClickPairingSuccessViewModel,
    binding: ToolbarLottieBinding,
    lifecycleOwner: AutoDisposeScope,
  ) {
    val args = model.args
    binding.toolbar.setNavigationOnClickListener { navigator.router.navigateUp() }
    // The first button's handler is built with the mode-0 constructor.
    lifecycleOwner
      .observableScope<Unit>()
      .apply(binding.firstButton.throttledClicks())
      .subscribe(PairingClickHandler(this, binding, model, args, lifecycleOwner))

    // combineLatest pairs the latest online flag, which starts as false, with the seconds left.
    // The first one-second tick has index 0 and gives 120; the tick at 121 s gives 0 and throws
    // TimeoutException. takeWhile completes the stream at the first online result, which runs
    // doOnComplete and shows success. An error runs doOnError instead. onErrorComplete is placed
    // after doOnComplete, so an error never reaches the success path, and it also means the bare
    // subscribe() gets no error.
    subscriptions.add(
      lifecycleOwner
        .observableScope<Int>()
        .apply(
          Observable.combineLatest(
              Observable.interval(3, 3, TimeUnit.SECONDS, Schedulers.computation()).switchMapSingle {
                // The queue's printer is online unless the backend reports it offline; a failed
                // read counts as offline.
                router.getPrintQueue(args.queueId).map { it.printMode.status != PrinterStatus.ERROR_PRINTER_OFFLINE }.onErrorReturnItem(false)
              }
                .startWithItem(false),
              Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
                .map { PAIRING_TIMEOUT.seconds - it },
              { online, left -> online to left }
            ).takeWhile { !it.first }
            .map { if (it.second <= 0L) throw TimeoutException(); it.second.toInt() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
              // The failure is tracked under the status check's error, then the failure screen opens.
              val error = if (model.setupPrinterWifi) PairingErrorState.CHECK_PRINTER_STATUS_ERROR
                else PairingErrorState.CHECK_NETWORK_CONNECTED_PRINTER_STATUS_ERROR
              printerService.trackFinishPairing(model.connectionType, model.args.printerModel.modelName, error.errorTag, false)
              navigator.navigate(ActionOneClickPairingSuccessFragmentToOneClickPairingFailFragment(
                args.printerModel, args.facilityId, com.google.common.base.Strings.nullToEmpty(args.queueId), args.qrText))
            }
            .doOnComplete { showPairingSuccess(model, binding) }
            .onErrorComplete()
        )
        .subscribe()
    )

    // Bluetooth is queried only when the model asks for Bluetooth pairing and the printer model
    // has more than Wi-Fi. The 6-second timeout and interval are passed in milliseconds (6000
    // each), and the either-like result is folded into Result.
    subscriptions.add(
      lifecycleOwner
        .observableScope<Result<ConnectionStep>>()
        .apply(
          (if (model.bluetoothPairing && !model.args.printerModel.isWifiOnly()) {
            model.flow
              .queryBtPrinterConfig(
                model.address,
                CONNECT_TIMEOUT.toMillis(),
                CONNECT_INTERVAL.toMillis(),
                UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455")
              )
              .map { it.fold<Result<ConnectionStep>, ConnectionStep>({ step -> SingleValue(step) }, { error -> Failure(error) }) }
          } else {
            // On the Wi-Fi path this single step falls to the else branch below, so only the
            // status poll can end the screen.
            Observable.just(SingleValue(ConnectionStep.WIFI_CONNECTING))
          })
        )
        .subscribe { connectionInfo ->
          // Any failure shows the status check's error; a success without a value counts as
          // WIFI_CONNECTING, which changes nothing here.
          if (connectionInfo.isFailure) {
            showErrorState(model, binding, PairingErrorState.CHECK_PRINTER_STATUS_ERROR)
          } else when (connectionInfo.getOrDefault(ConnectionStep.WIFI_CONNECTING)) {
            // A server connection shows success right away, and that also disposes the status poll
            // and its countdown.
            ConnectionStep.SERVER_CONNECTED -> showPairingSuccess(model, binding)
            ConnectionStep.CONNECT_WIFI_FAILED -> showErrorState(model, binding, PairingErrorState.WIFI_CONNECT_ERROR)
            ConnectionStep.CONNECT_SERVER_FAILED -> showErrorState(model, binding, PairingErrorState.SERVER_CONNECT_ERROR)
            else -> {}
          }
        }
    )


    lifecycleOwner
      .observableScope<Unit>()
      .apply(
        binding.secondButton.throttledClicks(),
      )
      .subscribe(
        PairingClickHandler(
          this,
          model,
          binding,
          lifecycleOwner,
          args,
        )
      )
  }

  /**
   * A snackbar shown with LENGTH_INDEFINITE stays until it is dismissed, so it is closed here when
   * the screen is torn down.
   */
  override fun onTearDown() {
    snackbar?.dismiss()
  }

  /**
   * Already disposed entries are skipped, and the list is never cleared, so a second result only
   * checks them again.
   */
  fun disposeSubscriptions() {
    for (subscription in subscriptions) {
      if (!subscription.isDisposed) subscription.dispose()
    }
  }

  /**
   * Records the failure under the state's error tag. It uses the animation if one is set and the
   * image if one is set; with both set, the animation is started and then hidden. The retry label
   * makes PairingClickHandler take its retry path on the next click.
   */
  fun showErrorState(
    model: OneClickPairingSuccessViewModel,
    binding: ToolbarLottieBinding,
    errorConfig: PairingErrorState
  ) {
    printerService.trackFinishPairing(
      model.connectionType, model.args.printerModel.modelName, errorConfig.errorTag, false
    )
    errorConfig.animationRes?.let {
      binding.animationView.setAnimation(it)
      binding.animationView.repeatCount = 1
      binding.animationView.playAnimation()
    }
    errorConfig.imageRes?.let {
      binding.animationView.visibility = View.GONE
      binding.imageView.visibility = View.VISIBLE
      binding.imageView.setImageResource(it)
    }
    binding.titleText.setText(errorConfig.title)
    binding.subtitleText.text = errorConfig.subtitle

    binding.firstButton.apply {
      visibility = View.VISIBLE
      setText(R.string.button_retry)
    }
    disposeSubscriptions()
  }

  /**
   * Records success with an empty error tag. It shows the second button for the test print and
   * sets the first button's label to the exact text that PairingClickHandler compares against to
   * confirm the pairing.
   */
  fun showPairingSuccess(
    model: OneClickPairingSuccessViewModel,
    binding: ToolbarLottieBinding
  ) {
    printerService.trackFinishPairing(
      model.connectionType, model.args.printerModel.modelName, "", true
    )
    binding.animationView.setAnimation(R.raw.wifi_pairing_success)
    binding.animationView.repeatCount = 1
    binding.animationView.playAnimation()
    binding.titleText.setText(R.string.pairing_printer_success_header)
    binding.subtitleText.setText(R.string.pairing_printer_success_description)
    binding.secondButton.visibility = View.VISIBLE

    binding.firstButton.apply {
      visibility = View.VISIBLE
      setText(R.string.button_confirm_binding)
    }
    disposeSubscriptions()
  }

  companion object {
    /**
     * The countdown's starting number of seconds; the status poll runs until it reaches 0.
     */
    val PAIRING_TIMEOUT: Duration = Duration.ofSeconds(120)
    val CONNECT_TIMEOUT: Duration = Duration.ofSeconds(6)
    val CONNECT_INTERVAL: Duration = Duration.ofSeconds(6)
  }
}

/** A model is Wi-Fi only when the connections it declares are Wi-Fi alone. */
private fun CloudPrinterModel.isWifiOnly() = supportedConnectionTypes() == listOf(PrinterConnectionType.WIFI)
