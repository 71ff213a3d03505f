/*
 * Drives the printer discovery screen. bind wires up the printer list, the back button and the
 * view model state, and each state marked as searching starts a discovery run. search first clears
 * any subscription held in the shared TalraRoHolder. It then builds a SearchRequest from the
 * holder's view model and stores the new subscription back there, so each run replaces the one
 * before it. showPermissionDialog asks for an SDK-dependent Bluetooth permission set and then
 * calls search.
 */
package talraro

import android.Manifest.permission
import android.os.Build
import android.view.View

import adapters.SinkAdapter

import analytics.Analytics

import binding.PrinterDiscoveryBinding

import clicks.throttledClicks

import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.screen.printer_discovery.TalraRoFragment
import com.valrerio.otter_merchant.R

import decoration.SpacingDecoration

import app.print.workflow.SearchRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

import com.google.common.collect.ImmutableList

import mapping.ResultMapper

import app.permission.PermissionInquiry
import app.permission.PermissionRequestor

import scan.PrinterScanner

import sinks.SinkAdapterSink

import app.navanalytics.ScreenTrackingClickListener


import workflow.WorkflowRxDebugInterceptor
import java.util.Objects

/**
 * Presenter for the [TalraRoFragment] screen.
 */
internal class TalraRoPresenter(
  private val analytics: Analytics,
  private val printerSelector: PrinterScanner,
  private val permissionRequester: PermissionRequestor,
  talraRoFragment: TalraRoFragment,
  private val discoveryState: TalraRoHolder
) : ScreenPresenter<TalraRoViewModel, PrinterDiscoveryBinding>(talraRoFragment) {

  override fun bind(
    viewModel: TalraRoViewModel,
    screenBinding: PrinterDiscoveryBinding,
    autoDisposeScope: AutoDisposeScope
  ) {
    with(screenBinding.recyclerView) {
      setHasFixedSize(true)
      g(SpacingDecoration())
    }
    // The adapter gets a single sink at position 0, and that sink receives state.printers on every
    // state emission.
    val printerSinkAdapter = SinkAdapter()

    val printerSelectorListener = ScreenTrackingClickListener(
        screenTag = "select_printer",
        analytics = analytics
    )

    val printerSink = SinkAdapterSink()
    printerSinkAdapter.addSink(
        0,
        printerSink
    )
    // A tap first records the select_printer click, then stores the chosen printer in the view
    // model, then leaves the screen.
    printerSinkAdapter.onItemClick = { printerItem ->
      printerSelectorListener.onClick(printerItem)
      viewModel.selectPrinter(printerItem)
      view()?.popOut()
    }

    screenBinding.recyclerView.adapter = printerSinkAdapter

    // Back clicks are throttled and passed through a ClickConsumer tagged
    // printer_option_selector_back as the map function; every emission that comes out pops the
    // screen.
    autoDisposeScope.observableScope().c(
        ObservableMap(
            screenBinding.backButton.throttledClicks(),
            ScreenTrackingClickListener.ClickConsumer(
                view = screenBinding.backButton,
                analytics = analytics,
                screenTag = "printer_option_selector_back"
            )
        )
    )
        .subscribe { view()?.popOut() }
    // The list refreshes on every emission. A searching state calls search, which drops the held
    // subscription first, so repeated searching states restart discovery instead of keeping the
    // older runs in the holder.
    viewModel.state.observe(autoDisposeScope) { state ->
      printerSink.update(state.printers)
      if (state.isSearching) {
        search(screenBinding, autoDisposeScope)
      }
    }
  }

  /**
   * On API 31 (Build.VERSION_CODES.S) and above the inquiry uses permissions, and below that
   * legacyPermissions. When fromAction is true, search runs even if the user denies the request.
   */
  fun showPermissionDialog(fromAction: Boolean) {
    val permissionRequest = PermissionInquiry(
        PermissionInquiry.Builder()
            .apply {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                this.requiredPermissions.h(permissions)
              } else {
                this.requiredPermissions.h(legacyPermissions)
              }
              setTitleResId(R.string.printer_discovery_text_dialog_permission_printer_picker_title)
              setDescriptionResId(R.string.printer_discovery_text_dialog_permission_printer_picker_explanation)
              setShowSettingsTitleResId(R.string.printer_discovery_text_dialog_permission_denied_printer_picker_title)
              setShowSettingsExplanationResId(R.string.printer_discovery_text_dialog_permission_denied_printer_picker_explanation)
              setGrantButtonResId(R.string.printer_permission_button_continue)
              setNotNowButtonResId(R.string.printer_permission_button_not_now)
              setGoToSettingsButtonResId(R.string.printer_permission_button_go_to_settings)
            }
    )
    permissionRequester.requestWithCallback(
        permissionInquiry = permissionRequest,
        callback = { granted: Boolean ->
          if (granted || fromAction) {
            // checkNotNull throws IllegalStateException if screenAutoDisposeScope is null when the
            // callback arrives.
            search(screenBinding, checkNotNull(screenAutoDisposeScope))
          }
        }
    )
  }

  fun search(
    screenBinding: PrinterDiscoveryBinding,
    screenAutoDisposeScope: AutoDisposeScope
  ) {
    screenBinding.loadingView.setVisibility(View.GONE)
    screenBinding.resultsView.setVisibility(View.VISIBLE)
    // A subscription left from an earlier run is passed to a() and set to null before the new
    // request is built.
    discoveryState.run {
      subscription?.let {
        it.a()
        subscription = null
      }
    }
    val viewModel = discoveryState.viewModel
    val connectionType = viewModel.connectionType
    val vendor = viewModel.serialNumber
    val model = viewModel.model

    // Every required attribute clears its own bit once it is set
    val requestBuilder = SearchRequest.Builder()
    // requireNonNull throws NullPointerException with the field name as its message. Bits are 1
    // for connectionType, 4 for model and 2 for vendor. For example, if initBits were 7, clearing
    // them in this order gives 6, then 2, then 0.
    Objects.requireNonNull(connectionType, "connectionType")
    requestBuilder.connectionType = connectionType
    requestBuilder.initBits = requestBuilder.initBits and 1L.inv()
    Objects.requireNonNull(model, "model")
    requestBuilder.model = model
    requestBuilder.initBits = requestBuilder.initBits and 4L.inv()
    Objects.requireNonNull(vendor, "vendor")
    requestBuilder.vendor = vendor
    requestBuilder.initBits = requestBuilder.initBits and 2L.inv()
    if (requestBuilder.initBits != 0L) {
      // The missing names are collected in the order connectionType, vendor, model, whatever order
      // the bits were cleared in.
      val missing = ArrayList<String>()
      if ((requestBuilder.initBits and 1L) != 0L) {
        missing.add("connectionType")
      }
      if ((requestBuilder.initBits and 2L) != 0L) {
        missing.add("vendor")
      }
      if ((requestBuilder.initBits and 4L) != 0L) {
        missing.add("model")
      }
      throw IllegalStateException("Cannot build SearchRequest, some of required attributes are not set $missing")
    }
    val request = SearchRequest(requestBuilder)

    discoveryState.run {
      // Results go through a WorkflowRxDebugInterceptor built from the discovery's analytics,
      // name, params and logger, then through ResultMapper. The chain is bound to the main-thread
      // scheduler and the screen's flowable scope, and each result reaches
      // viewModel.onSearchResult. The subscription is kept so the next search can drop it.
      subscription =
        discovery.discover(request)
            .f(
                WorkflowRxDebugInterceptor(
                    analytics = discovery.analytics,
                    domain = discovery.name,
                    params = discovery.params,
                    logger = discovery.logger
                )
            )
            .f(ResultMapper())
            .v(AndroidSchedulers.mainThread())
            .A(screenAutoDisposeScope.flowableScope())
            .subscribe { result -> viewModel.onSearchResult(result) }
    }
  }

  companion object {
    @JvmField
    val legacyPermissions = ImmutableList.of(
        permission.BLUETOOTH,
        permission.BLUETOOTH_ADMIN,
        permission.ACCESS_FINE_LOCATION
    )

    @JvmField
    val backgroundLocationPermission =
      ImmutableList.of(permission.ACCESS_BACKGROUND_LOCATION)

    /**
     * Built by passing legacyPermissions, then BLUETOOTH_SCAN and BLUETOOTH_CONNECT, to an
     * ImmutableList.Builder; showPermissionDialog uses it on API 31 and above.
     */
    @JvmField
    val permissions =

      ImmutableList.Builder<String>()
          .run {
            d(legacyPermissions)

            c(permission.BLUETOOTH_SCAN)
            c(permission.BLUETOOTH_CONNECT)
            f()
          }
  }
}
