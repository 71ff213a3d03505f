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
import app.dispatch.DispatchFunction
import app.dispatch.DispatchFunction3
import app.hashing.ReactiveFunctions
import app.network.UnifiedApiClient
import app.printer.config.ConfigActionRunnable
import app.printer.state.PairingErrorState
import app.printer5.ConnectionStep
import app.printing.RxDispatcher
import app.print.cloud.DispatchConsumer
import app.ui.util.CommonUtils
import app.raltedex.PrinterPairTrackRepository
import ads.AdRepository
import helpers.isWifiOnly
import java.time.Duration
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import resource.Success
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
  ScreenPresenter<OneClickPairingSuccessViewModel, ToolbarLottieBinding>(view) {
  /**
   * Holds only the polling and connection subscriptions. The button click subscriptions are never
   * added, so the buttons keep working after disposeSubscriptions.
   */
  val subscriptions = ArrayList<Disposable>()
  var snackbar: Snackbar? = null

  override fun present(
    model: OneClickPairingSuccessViewModel,
    binding: ToolbarLottieBinding,
    lifecycleOwner: AutoDisposeScope,
  ) {
    val args = model.args
    binding.toolbar.setNavigationOnClickListener(PresenterClickListener(this, 0))
    lifecycleOwner
      .observableScope()
      .autoDispose(binding.firstButton.throttledClicks())
      .subscribe(PairingClickHandler(this, binding, model, args, lifecycleOwner))

    // Polls with the queue id every 3 seconds and ticks every second against PAIRING_TIMEOUT of
    // 120 seconds. Errors go to the error handler and completion to the config action, both on the
    // main thread.
    subscriptions.add(
      lifecycleOwner
        .observableScope()
        .autoDispose(
          io.reactivex.rxjava3.internal.operators.observable.i1_2(
            Observable.e(
              io.reactivex.rxjava3.internal.operators.mixed.k_2(
                Observable.interval(3, 3, TimeUnit.SECONDS, Schedulers.computation()),
                DispatchFunction3(13, router, args.queueId)
              )
                .B(false),
              Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
                .map(DispatchFunction(25, PAIRING_TIMEOUT)),
              ReactiveFunctions(6)
            ),
            RxDispatcher(15)
          )
            .map(RxDispatcher(22))
            .k()
            .x(AndroidSchedulers.mainThread())
            .doOnError(
              DispatchConsumer(
                7,
                this,
                model,
                args,
              )
            )
            .doOnComplete(
              ConfigActionRunnable(4, this, model, binding)
            )
        )
        .subscribe()
    )

    subscriptions.add(
      lifecycleOwner
        .observableScope()
        .autoDispose(
          (if (model.bluetoothPairing && !model.args.printerModel.isWifiOnly()) {
            model.flow
              .queryBtPrinterConfig(
                model.address,
                CONNECT_TIMEOUT.toMillis(),
                CONNECT_INTERVAL.toMillis(),
                UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455")
              )
              .map(CommonUtils.TO_RESULT)
          } else {
            Observable.just(Success(ConnectionStep.WIFI_CONNECTING))
          })
        )
        .subscribe(
          DispatchConsumer(
            8,
            this,
            model,
            binding,
          )
        )
    )


    lifecycleOwner
      .observableScope()
      .autoDispose(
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

  override fun onTearDown() {
    snackbar?.b(3)
  }

  /**
   * Already disposed entries are skipped and the list is never cleared, so a second call disposes
   * nothing new.
   */
  fun disposeSubscriptions() {
    for (subscription in subscriptions) {
      if (!subscription.isDisposed) subscription.dispose()
    }
  }

  fun showErrorState(
    model: OneClickPairingSuccessViewModel,
    binding: ToolbarLottieBinding,
    errorConfig: PairingErrorState
  ) {
    // Records a failed pairing with the error tag; showPairingSuccess records success with an
    // empty tag.
    printerService.trackFinishPairing(
      model.connectionType, model.args.printerModel.modelName, errorConfig.errorTag, false
    )
    // If the error state also has an image, the animation view is hidden in favour of it.
    errorConfig.animationRes?.let {
      binding.animationView.setAnimation(it)
      binding.animationView.repeatCount = 1
      binding.animationView.d()
    }
    errorConfig.imageRes?.let {
      binding.animationView.visibility = View.GONE
      binding.imageView.visibility = View.VISIBLE
      binding.imageView.setImageResource(it)
    }
    binding.titleText.setText(errorConfig.title)
    binding.subtitleText.text = errorConfig.subtitle

    // PairingClickHandler sends any label other than confirm binding, retry included, to the retry
    // branch.
    binding.firstButton.apply {
      visibility = View.VISIBLE
      setText(R.string.button_retry)
    }
    // Polling stops only after the error screen is shown.
    disposeSubscriptions()
  }

  fun showPairingSuccess(
    model: OneClickPairingSuccessViewModel,
    binding: ToolbarLottieBinding
  ) {
    printerService.trackFinishPairing(
      model.connectionType, model.args.printerModel.modelName, "", true
    )
    binding.animationView.setAnimation(R.raw.wifi_pairing_success)
    binding.animationView.repeatCount = 1
    binding.animationView.d()
    binding.titleText.setText(R.string.pairing_printer_success_header)
    binding.subtitleText.setText(R.string.pairing_printer_success_description)
    binding.secondButton.visibility = View.VISIBLE

    binding.firstButton.apply {
      visibility = View.VISIBLE
      // PairingClickHandler compares against this exact text to choose the confirm-binding branch.
      setText(R.string.button_confirm_binding)
    }
    // Stops polling and the connection query once success is shown, so the timeout cannot override
    // it.
    disposeSubscriptions()
  }

  companion object {
    val PAIRING_TIMEOUT: Duration = Duration.ofSeconds(120)
    val CONNECT_TIMEOUT: Duration = Duration.ofSeconds(6)
    val CONNECT_INTERVAL: Duration = Duration.ofSeconds(6)
  }
}
