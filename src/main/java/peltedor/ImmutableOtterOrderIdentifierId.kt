/*
 * Acts as one RxJava Consumer whose behaviour is picked by the type code given at construction,
 * with the four untyped constructor values cast to the objects each branch needs. Branch 0 renders
 * a received ad banner. Branch 1 turns a mark-complete network result into a success or failure
 * status event. Branches 2 to 4 drive printer setup: a test print, a Bluetooth pairing dialog, and
 * Wi-Fi pairing after permission and location checks. Branch 5 checks the login and fetches splash
 * ads, then subscribes a new instance with type 6, so the ad result lands in the else branch,
 * which loads the ad image or proceeds.
 */
package peltedor

import account.AccountState
import adbanner.AdBannerProvider
import adplacement.AdPlacement
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData
import bluetooth.BluetoothPairingDialog
import clicks.ClickAction
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.GuardedRunnable
import com.zaldavan.internal.android.arch.ScreenCallback
import com.zaldavan.internal.android.network.models.OrderMarkCompleteResponse
import com.zaldavan.internal.android.network.models.orders.Order
import com.zaldavan.internal.android.network.models.print.PrintRequest
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import completionactions.CompletionAction
import app.ui.binding.ScopeHolder as OrderFeedsBinding
import defaults.DefaultValueFunction
import events.OrderEvent
import orderstate.OrderState
import orderstate.OrderSubState
import orderstate.OrderUpdate
import printerbinding.PrinterDetailBinding
import printerbinding.PrinterEntranceBinding
import printerdetail.PrinterDetailCoordinator
import printerdetail.PrinterDetailErrorConsumer
import printerdetail.PrinterDetailItem
import printersetup.EntranceSelectionCoordinator
import app.printer.entrance.EntranceSelectionViewModel
import printersetup.PairingDialogDismissAction
import printersetup.PairingDialogEventConsumer
import printersetup.PrinterEntrance
import printersetup.RalteDexDirections
import result.NetworkResult
import splashads.SplashAdResponse
import splashfunctions.SplashAdFunction
import splashfunctions.SplashAdPredicate
import splashscreen.SplashImageCallback
import splash.SplashPresenter
import splashstate.SplashEvent
import splashstate.SplashState
import startup.StartupArguments
import timber.log.Timber
import tracing.Trace

/**
 * The casts are unchecked, so a caller must pass first to fourth in the order its branch reads
 * them, or accept throws ClassCastException. Branches 2, 3 and 4 ignore the value t.
 */
class ImmutableOtterOrderIdentifierId(
  val first: Any,
  val second: Any,
  val third: Any,
  val fourth: Any,
  val type: Int
) : io.reactivex.rxjava3.functions.Consumer<Any> {

  override fun accept(t: Any) {
    // Any type other than 0 to 5 falls to the else branch, so it must be given the splash ad
    // arguments in that branch's order.
    when (type) {
      0 -> {
        val presenter = first as PelteDorPresenter2
        val viewState = second as OrderFeedsBinding
        val viewBinding = third as AdPlacement
        val viewModel: PelteDorViewModel = fourth as FeedsRequest
        val response = t as AdBannerProvider.AdBanner

        // The banner supplies its own renderer and a config looked up by the presenter's screen
        // name, and it is drawn into the binding's ad container with the placement id and the view
        // model's store id.
        val eventBuilder = response.renderer()
        val mOrderAnalytics = presenter.context
        val listId = viewState.adContainer
        val config = response.config(presenter.screenName)
        val analyticsAssetId = viewBinding.placementId()
        val entityId = viewModel.storeId
        eventBuilder.render(mOrderAnalytics, listId, config, analyticsAssetId, entityId)
      }
      1 -> {
        val context = first as PelteDorViewModel
        val onBackPressed = second as io.reactivex.rxjava3.functions.Action
        val order = third as Order
        val statusTimeline = fourth as ImmutableOrderStatusEvent.Builder
        val t = t as NetworkResult
        // The back action runs before the result is inspected, so it fires on success and failure
        // alike.
        onBackPressed.run()
        // A failed result yields the empty default list, which has no non-200 entries, so in that
        // case failure is decided by isSuccessful alone.
        val result =
          t.getOrDefault(emptyList<OrderMarkCompleteResponse>()) as List<OrderMarkCompleteResponse>
        // Any station answering with a code other than 200 fails the whole request
        val isSkip = result.any { it.code != "200" }
        // Example: station codes 200 and 500 make isSkip true, so a request that succeeded at the
        // network level still reports FAILED.
        if (!t.isSuccessful() || isSkip) {
          val logger = Timber.a
          logger.q("PelteDorViewModel")
          logger.a("Failed to mark cooking completed")
          val error = t.error()
          if (error != null) {
            context.errorReporter.report(error)
          }
          // The message comes from the first station with a non-200 code, and it is empty when no
          // such entry exists, such as a failed request that carries no list.
          val orNull: OrderMarkCompleteResponse? =
            (t.getOrDefault(emptyList<OrderMarkCompleteResponse>()) as List<OrderMarkCompleteResponse>)
              .firstOrNull { it.code != "200" }
          val errorMessage = orNull?.message ?: ""
          statusTimeline.status(OrderStatusEvent.Status.FAILED)
          statusTimeline.message = errorMessage
          context.statusEvents.onNext(statusTimeline.build())
        } else {
          val logger = Timber.a
          logger.q("PelteDorViewModel")
          logger.a("Success on all stations")
          // On success the order is wrapped as READY_FOR_PICK_UP with no sub-state and attached to
          // the same timeline builder. The SUCCESS event is emitted first, and the ready event is
          // logged after it.
          val orderBuilder = OrderUpdate.Builder()
          orderBuilder.order(order)
          orderBuilder.state(OrderState.READY_FOR_PICK_UP)
          orderBuilder.subState(OrderSubState.NONE)
          statusTimeline.order = orderBuilder.build()
          statusTimeline.status(OrderStatusEvent.Status.SUCCESS)
          context.statusEvents.onNext(statusTimeline.build())
          context.logEvent(OrderEvent.MARK_ORDER_READY_EVENT)
        }
      }
      2 -> {
        val entranceSelectionCoordinator = first as PrinterDetailCoordinator
        val viewBinding = second as PrinterDetailBinding
        val autoDisposeScope = third as AutoDisposeScope
        val printInstructions = fourth as PrinterDetailItem
        val printerId = printInstructions.printerId()
        // The overlay is shown on the binding root under the same scope before the request is
        // built, so it is visible while the completable runs.
        entranceSelectionCoordinator.progressOverlay.show(
          viewBinding.root,
          autoDisposeScope,
          R.string.text_sending_status
        )
        val errorMessage = entranceSelectionCoordinator.printService.sendPrintRequest(
          PrintRequest(printerId)
        )
        // The completable is bound to the scope and is disposed with it. Completion goes to the
        // coordinator's completion action, and errors go to the error consumer for this binding.
        autoDisposeScope.completableScopeProvider().completable(errorMessage)
          .subscribe(
            CompletionAction(15, entranceSelectionCoordinator),
            PrinterDetailErrorConsumer(
              entranceSelectionCoordinator,
              viewBinding, 1
            )
          )
      }
      3 -> {
        val tmUSB = first as EntranceSelectionCoordinator
        val printer = second as PrinterEntranceBinding
        val autoDisposeScope = third as AutoDisposeScope
        val entranceSelectionListener = fourth as PrinterEntrance

        // The dialog uses the SPRT_LH588 model instructions in Bluetooth mode and is anchored to
        // the binding root.
        val dialog = BluetoothPairingDialog(
          tmUSB.context,
          printer.root,
          CloudPrinterModel.SPRT_LH588.getInstructions(),
          tmUSB.printerManager,
          "BLUETOOTH"
        )
        val positiveClicks = dialog.positiveClicks
        // Positive and negative clicks are each subscribed under the scope with the same consumer
        // class, which is told apart by its last argument: 0 for positive and 1 for negative.
        val eventStates = androidx.appcompat.widget.k1_2.b(positiveClicks, positiveClicks)
        val autoDispose = autoDisposeScope.scopeProvider()
        val autoDisposable = autoDispose.observable(eventStates)
        autoDisposable.subscribe(
          PairingDialogEventConsumer(tmUSB, dialog, entranceSelectionListener, 0)
        )
        val negativeClicks = dialog.negativeClicks
        val permute = androidx.appcompat.widget.k1_2.b(negativeClicks, negativeClicks)
        val autoDispose2 = autoDisposeScope.scopeProvider()
        val autoDisposable1 = autoDispose2.observable(permute)
        autoDisposable1.subscribe(
          PairingDialogEventConsumer(tmUSB, dialog, entranceSelectionListener, 1)
        )
        // After the dialog is shown, an observer wrapping an action built on the dialog is
        // registered on the coordinator's lifecycle events for its lifecycle owner.
        dialog.show()
        val runnable = PairingDialogDismissAction(dialog, 0)
        val mainThreadExecutor = GuardedRunnable(tmUSB, runnable)
        val mainThreadExecutor2 = ScreenCallback(tmUSB, mainThreadExecutor, 0)
        tmUSB.lifecycleEvents.observe(tmUSB.lifecycleOwner, mainThreadExecutor2)
      }
      4 -> {
        val tmUSB = first as EntranceSelectionCoordinator
        val ralteDex = second as EntranceSelectionViewModel
        val printer = third as PrinterEntranceBinding
        val entranceSelectionListener = fourth as PrinterEntrance
        val locationPermission: LiveData<*> = ralteDex.locationPermissionGranted
        // A null permission value counts as not granted, so permission is requested and nothing
        // else happens.
        if (!(locationPermission.value != null && locationPermission.value as Boolean)) {
          tmUSB.requestLocationPermission(ralteDex)
        } else {
          val root = printer.root
          val context = tmUSB.context
          var locationEnabled = true
          // From API 29 the LocationManager flag is read directly. Below that, the secure
          // location_mode setting is read, where 0 means off, and a missing setting is also
          // treated as off.
          if (Build.VERSION.SDK_INT >= 29) {
            locationEnabled =
              (context.getSystemService("location") as LocationManager).isLocationEnabled
          } else {
            try {
              if (Settings.Secure.getInt(context.contentResolver, "location_mode") == 0) {
                locationEnabled = false
              }
            } catch (e: Exception) {
              val logger = Timber.a
              logger.q("EntranceSelection")
              logger.a("Cannot find location setting. Assuming disabled.")
              locationEnabled = false
            }
          }
          if (!locationEnabled) {
            // -2 is Snackbar's indefinite length, so the red bar stays until its dismiss action is
            // used. It is stored on the coordinator, and the following calls read it back through
            // a non-null assertion.
            val snackbar = Snackbar.make(root, R.string.printer_wifi_pairing_location_disabled, -2)
            tmUSB.locationSnackbar = snackbar
            snackbar.l(context.resources.getColor(R.color.redSurface, null))
            tmUSB.locationSnackbar!!.m(context.resources.getColor(R.color.colorOnRedSurface, null))
            tmUSB.locationSnackbar!!.setAction(R.string.button_dismiss, ClickAction(12, tmUSB))
            tmUSB.locationSnackbar!!.n()
          }
          // Navigation to the Wi-Fi pairing screen happens only when location is on. The
          // connection type is tracked first, and the entrance's name, MAC address and model are
          // passed with false as the last argument.
          if (!locationEnabled) {
            val logger = Timber.a
            logger.q("EntranceSelection")
            logger.a("The phone location service is disabled")
          } else {
            tmUSB.tracker.trackConnectionType("Wi-Fi")
            val ctx = entranceSelectionListener.printerName()
            val macAddress = entranceSelectionListener.macAddress()
            val entranceSelection = entranceSelectionListener.printerModel()
            tmUSB.navigator.navController.r(
              RalteDexDirections(ctx, macAddress, entranceSelection, false)
            )
          }
        }
      }
      5 -> {
        val splashFragment = first as SplashPresenter
        val splashViewModel = second as SplashViewModel
        val type = third as StartupArguments
        val autoDisposeScope = fourth as AutoDisposeScope
        val sessionInfo = t as AccountState
        val account = splashFragment.accountManager.currentAccount()
        // With no account, a session token rejected by the helper check, or any account status
        // other than 5, the splash navigates by the action id and requests no ads.
        if (account == null || gw.m_2.a(account.sessionToken) || 5 != sessionInfo.status) {
          val directions = i5.a_2(R.id.action_splashFragment_to_normeZoFragment)
          splashFragment.navigator.navController.r(directions)
        } else {
          val logger = Timber.a
          logger.q("SplashPresenter")
          logger.a("The user has logged in")
          splashViewModel.onEvent(SplashEvent.Loading)
          // This trace is handed to the type 6 consumer, which stops it only when the ad result
          // arrives without error.
          val splash_url_requested =
            splashFragment.performance.tracer.startTrace("splash_url_requested")
          val storeId = k9.c_2.u(account.storeId)
          val userId = splashViewModel.session.userId()
          val deviceId = splashViewModel.deviceInfo.deviceId()
          // Ads are requested for the splash page placement with the account's store id, the
          // session user id and the device id. The chain maps the response, substitutes the empty
          // placement as a default, takes the first placement passing the predicate, and maps it
          // into the single that is subscribed below.
          val adRequest = splashViewModel.adsRepository.fetchAds(
            storeId,
            userId,
            deviceId,
            "otter_china/splash_page"
          )
          val mappedResponse =
            io.reactivex.rxjava3.internal.operators.single.m_2(adRequest, SplashAdFunction(7))
          val placements =
            io.reactivex.rxjava3.internal.operators.mixed.l_2(mappedResponse, SplashAdFunction(8))
          val emptyPlacement = SplashAdResponse.Data.Splash.Page.Placement.Empty.INSTANCE
          val withDefaults = io.reactivex.rxjava3.internal.operators.observable.o0_2(
            placements,
            DefaultValueFunction(11, emptyPlacement)
          )
          val firstPlacement = io.reactivex.rxjava3.internal.operators.observable.v_2(
            withDefaults,
            SplashAdPredicate(2)
          ).p()
          val hasAd = a0.t0_2.a(
            io.reactivex.rxjava3.internal.operators.single.m_2(firstPlacement, SplashAdFunction(11)),
            SplashAdFunction(12),
            null,
            "source is null"
          )
          val autoDispose = autoDisposeScope.singleScopeProvider()
          val autoDisposable = autoDispose.single(hasAd)
          // Type 6 reaches the else branch of this method with presenter, trace, view model and
          // startup arguments in that order.
          autoDisposable.subscribe(
            ImmutableOtterOrderIdentifierId(
              splashFragment, splash_url_requested, splashViewModel, type,
              6
            )
          )
        }
      }
      else -> {
        val pelteDorPresenter = first as SplashPresenter
        val splashViewModel = second as Trace
        val presenterViewModel = third as SplashViewModel
        val startupArguments = fourth as StartupArguments
        val adsMetaData = t as NetworkResult

        // On error the trace is left running and startup simply proceeds.
        if (adsMetaData.isError()) {
          val logger = Timber.a
          logger.q("SplashPresenter")
          logger.f(adsMetaData.error(), "Load Splash screen ad Failed")
          pelteDorPresenter.proceed()
        } else {
          splashViewModel.stop()
          // A null ad is still written into the state before startup proceeds.
          val eventValue = adsMetaData.getOrNull() as SplashAdResponse.Data.Splash.Page.Ad?
          val stateFlow = presenterViewModel.state
          // compareAndSet retries until the state is swapped atomically. The new state does not
          // depend on the old value, so the loop only repeats when another write lands between the
          // read and the set.
          while (true) {
            val loadedValue = stateFlow.value
            val updatedValue = SplashState(eventValue)
            if (stateFlow.compareAndSet(loadedValue, updatedValue)) {
              break
            }
          }
          if (eventValue == null) {
            pelteDorPresenter.proceed()
            return
          }
          val splashScreenId = pelteDorPresenter.readParameter("event_name", eventValue.eventUrl())
          // An ad that was already displayed last time is skipped
          if (!gw.m_2.a(splashScreenId)) {
            val sharedPreferences: SharedPreferences = pelteDorPresenter.preferences
            val lastId =
              sharedPreferences.getString("splash_screen_last_ad_displayed_key", "") ?: ""

            // The id is saved before the comparison, so the stored key holds the latest id even
            // when this ad is skipped. Example: a last id "Promo" and a new id "promo" compare
            // equal ignoring case, so startup proceeds without the ad.
            sharedPreferences.edit().putString("splash_screen_last_ad_displayed_key", splashScreenId)
              .apply()

            val sameAsLast = lastId.equals(splashScreenId, ignoreCase = true)
            if (sameAsLast) {
              pelteDorPresenter.proceed()
              return
            }
          }
          // Without an image, startup proceeds. Otherwise a download trace starts and the image is
          // requested by URL with start, error and success callbacks, and the success callback
          // receives the trace, view model, startup arguments and ad.
          val image = eventValue.image()
          if (image == null) {
            pelteDorPresenter.proceed()
            return
          }
          val splash_screen_image_downloaded =
            pelteDorPresenter.performance.tracer.startTrace("splash_image_downloaded")
          val context = pelteDorPresenter.context
          val okHttpClient = n7.a_2.Q(context)
          val requestBuilder = y7.h.a_2(context)
          requestBuilder.c = image.url()
          val startCallback = ImageStartCallback(6)
          requestBuilder.d = y7.g_2(
            startCallback,
            ImageErrorCallback(
              1,
              pelteDorPresenter
            ),
            SplashImageCallback(
              pelteDorPresenter,
              splash_screen_image_downloaded,
              presenterViewModel,
              startupArguments,
              eventValue
            )
          )
          requestBuilder.c()
          okHttpClient.c(requestBuilder.a())
        }
      }
    }
  }
}
