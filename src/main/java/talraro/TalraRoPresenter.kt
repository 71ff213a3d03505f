/*
 * Runs a printer-discovery screen. present sets up the list and the back button, then watches the
 * view model's state to choose among four outcomes: ask for permissions, show an error panel with
 * an action button, start a search, or show the found printers. showPermissionDialog builds a
 * permission request whose permission set depends on the Android version and hands it to the
 * requester with a LocationPermissionCallback. search replaces any earlier discovery subscription
 * held in discoveryState and builds a SearchRequest from the view model. Each discovery result or
 * error is written to that view model's scanResults on the main thread.
 */
package talraro

import android.Manifest.permission
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

import analytics.Analytics

import binding.PrinterDiscoveryBinding

import view2.throttledClicks

import com.zaldavan.android.print.PrinterConnectionType
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.analytics.FailureReason

import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.screen.printer_discovery.TalraRoFragment
import com.valrerio.otter_merchant.R

import ui.decoration.SpacingDecoration

import app.print.workflow.SearchRequest
import app.print.workflow.TalraRoWorkflow

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

import com.google.common.collect.ImmutableList

import exceptions.ExceptionWrapper

import io.reactivex.rxjava3.core.Flowable

import print.event.OperationResult
import print.event.ScanEvent

import result.Failure
import result.Result
import result.SingleValue

import app.permission.PermissionInquiry
import app.permission.PermissionRequestor

import terminal.TerminalConfig

import app.navanalytics.ScreenTrackingClickListener


import workflow.WorkflowResultWrapper
import java.util.Objects

/**
 * Presenter for the [TalraRoFragment] screen.
 */
internal class TalraRoPresenter(
  @JvmField val printerSelector: Analytics,
  private val printerScanner: TerminalConfig,
  @JvmField val permissionRequester: PermissionRequestor,
  talraRoFragment: TalraRoFragment,
  @JvmField val discoveryState: TalraRoHolder
) : ScreenPresenter<TalraRoFragment, TalraRoViewModel, PrinterDiscoveryBinding>(talraRoFragment) {

  /**
   * Sets up the list and its click handling before the state observer is registered, so the
   * observer's printerSink.set calls always reach an adapter already attached to the RecyclerView.
   */
  override fun present(
    viewModel: TalraRoViewModel,
    screenBinding: PrinterDiscoveryBinding,
    autoDisposeScope: AutoDisposeScope
  ) {
    with(screenBinding.recyclerView) {
      // Tells RecyclerView that adapter changes never resize the view itself, so replacing the
      // printer list skips a layout pass of the RecyclerView.
      setHasFixedSize(true)
      addItemDecoration(SpacingDecoration())
    }
    val printerSinkAdapter = FastAdapter<PrinterDiscoveredItem>()

    val printerSelectorListener = ScreenTrackingClickListener(
        eventName = "select_printer",
        analytics = printerSelector as app.analytics.Analytics
    )

    // The FastAdapter holds this single ItemAdapter at position 0, and printerSink is the only
    // place the printer items are stored.
    val printerSink = ItemAdapter<PrinterDiscoveredItem>()
    printerSinkAdapter.addAdapter(
        0,
        printerSink
    )
    // R8's merged click class ClickActionHandler (kind 3), written out: the click is tracked, then
    // the tapped printer, parcelized, goes on to the connecting screen with the facility.
    printerSinkAdapter.onClickListener = { view, _, printerItem, _ ->
      printerSelectorListener.onClick(view!!)
      navigator.navigate(ActionTalraRoFragmentToWelviVikFragment(viewModel.vendor, PrinterInfo.parcelize(printerItem.model as PrinterInfo)))
      true
    }

    screenBinding.recyclerView.adapter = printerSinkAdapter

    // Back clicks are throttled and pass through ClickConsumer before each one navigates up. The
    // subscription is tied to autoDisposeScope, so it ends with the screen.
    autoDisposeScope.observableScope<Unit>().apply(
        ObservableMap(
            screenBinding.backButton.throttledClicks(),
            ScreenTrackingClickListener.ClickConsumer(
                view = screenBinding.backButton,
                mobileAnalytics = printerSelector as app.analytics.Analytics,
                eventName = "printer_option_selector_back"
            )
        )
    )
        .subscribe { navigator.router.navigateUp() }
    // The error panel and the list panel: one of the two is shown.
    fun showPanel(error: Boolean) {
      // The two containers are always set to opposite visibilities, so exactly one panel is on
      // screen after any call.
      screenBinding.errorContainer.visibility = if (error) View.VISIBLE else View.GONE
      screenBinding.listContainer.visibility = if (error) View.GONE else View.VISIBLE
    }
    // PrinterScanObserver kind 0, written out: no permission answer yet asks for it (location is
    // needed for a Bluetooth search); a refusal shows the missing-permission panel; with permission
    // and nothing found or failed yet a search starts; a FAILURE event shows the error panel with
    // its retry (ActionClickListener kind 0 turns Bluetooth on first, kind 1 only searches); any
    // other event shows the list of the state's printers.
    viewModel.state.observe(autoDisposeScope) { state ->
      val tracking = printerSelector as app.analytics.Analytics
      val connectionType = viewModel.connectionType
      val permissionResults = state.permissionGranted
      // A null flag means the user has not answered the permission request yet, so the dialog is
      // shown and nothing else changes. The dialog's argument is true only for a Bluetooth
      // connection type.
      if (permissionResults == null) {
        showPermissionDialog(PrinterConnectionType.BLUETOOTH == connectionType)
        return@observe
      }
      // A false flag is a refusal. The action button is rebound so it reopens the same dialog.
      if (!permissionResults) {
        showPanel(error = true)
        screenBinding.errorTitle.setText(R.string.printer_discovery_error_title_permission_missing)
        screenBinding.errorDescription.setText(R.string.printer_discovery_error_title_permission_missing_description)
        screenBinding.actionButton.setText(R.string.printer_discovery_error_permission_button)
        // MultiActionClickListener kind 6: the permission dialog again.
        screenBinding.actionButton.setOnClickListener(ScreenTrackingClickListener("printer_scan_permissions_needed_continue", tracking,
            View.OnClickListener { showPermissionDialog(connectionType == PrinterConnectionType.BLUETOOTH) }))
        return@observe
      }
      val scanEvent = state.error
      // Having permission, with no error and an empty printer list, starts a search. This covers
      // the first state that arrives after permission is granted.
      if (scanEvent == null && state.printers.isEmpty()) {
        search(screenBinding, autoDisposeScope)
      } else if (scanEvent == null) {
        showPanel(error = false)
      } else if ((scanEvent as ScanEvent).result == OperationResult.FAILURE) {
        showPanel(error = true)
        screenBinding.errorTitle.setText(R.string.printer_discovery_error_title)
        val failureReason = scanEvent.failureReason
        val vendorErrorCode = scanEvent.vendorErrorCode
        // A specific message, the visible error code and a reason-specific button need both the
        // reason and the vendor code. If either is null, the code is hidden with INVISIBLE (its
        // space is kept) and only the description changes, so actionButton keeps its earlier text
        // and listener.
        if (failureReason != null && vendorErrorCode != null) {
          screenBinding.errorCode.text = context.getString(R.string.printer_discovery_error_description_code, vendorErrorCode.identifier())
          screenBinding.errorCode.visibility = View.VISIBLE
          screenBinding.errorDescription.setText(failureReason.friendlyFailureReasonStringResId)
          // Only BLUETOOTH_OFF gets the button that tries to switch Bluetooth on before searching.
          // Every other reason gets a plain retry.
          if (FailureReason.BLUETOOTH_OFF == failureReason) {
            screenBinding.actionButton.setText(R.string.printer_discovery_error_button_retry_and_enable_bluetooth)
            screenBinding.actionButton.setOnClickListener(ScreenTrackingClickListener("printer_scan_retry_with_bluetooth", tracking,
                View.OnClickListener { view ->
                  // Only a terminal with Bluetooth turns its adapter on; enable() only starts
                  // turning the radio on, so the search waits until it reports on (or off again).
                  if (printerScanner.supports(PrinterConnectionType.BLUETOOTH)) {
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    // With no adapter or with Bluetooth already on, this block is skipped and the
                    // search below runs at once.
                    if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                      val appContext = view.context.applicationContext
                      // Intermediate states such as turning on are ignored. The receiver
                      // unregisters itself on the first final state, on or off, and then searches
                      // exactly once.
                      val receiver = object : BroadcastReceiver() {
                        override fun onReceive(receiverContext: Context, intent: Intent) {
                          val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                          if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                            appContext.unregisterReceiver(this)
                            search(screenBinding, autoDisposeScope)
                          }
                        }
                      }
                      // The receiver is registered before enable() is called, so a state change
                      // that happens quickly cannot be missed.
                      appContext.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
                      // The click waits only when enable() accepted the request and the radio is
                      // not on yet. For example, enable() returning true with isEnabled false
                      // leaves the receiver in charge of the search. If enable() returns false, or
                      // the radio is already on, the receiver is removed and the search runs here,
                      // so the search never runs twice.
                      if (bluetoothAdapter.enable() && !bluetoothAdapter.isEnabled) return@OnClickListener
                      appContext.unregisterReceiver(receiver)
                    }
                  }
                  search(screenBinding, autoDisposeScope)
                }))
          } else {
            screenBinding.actionButton.setText(R.string.printer_discovery_error_button_retry)
            screenBinding.actionButton.setOnClickListener(ScreenTrackingClickListener("printer_scan_retry", tracking,
                View.OnClickListener { search(screenBinding, autoDisposeScope) }))
          }
        } else {
          screenBinding.errorCode.visibility = View.INVISIBLE
          screenBinding.errorDescription.setText(R.string.printer_discovery_error_description_generic)
        }
      } else {
        showPanel(error = false)
        // PrinterMappingFunction kind 10: each printer becomes a PrinterDiscoveredItem.
        printerSink.set(state.printers.map { PrinterDiscoveredItem(it) })
      }
    }
  }

  /**
   * fromAction is passed through unchanged to the LocationPermissionCallback.
   */
  fun showPermissionDialog(fromAction: Boolean) {
    val permissionRequest = PermissionInquiry(
        PermissionInquiry.Builder()
            .apply {
              // On API 31 and later the request uses the combined list, which adds BLUETOOTH_SCAN
              // and BLUETOOTH_CONNECT to the legacy three. Earlier versions use only the legacy
              // three.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                this.requiredPermissions.addAll(permissions)
              } else {
                this.requiredPermissions.addAll(legacyPermissions)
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
    // The answer reaches the view model's permission flag (LocationPermissionCallback's foreground
    // step, which on Android Q+ asks for background location first); the state observer goes on.
    permissionRequester.request(permissionRequest, LocationPermissionCallback(this, fromAction, 1))
  }

  /**
   * Can be called repeatedly, from the state observer or from a retry click. Each call replaces
   * the previous discovery, so results from an older search stop arriving.
   */
  fun search(
    screenBinding: PrinterDiscoveryBinding,
    screenAutoDisposeScope: AutoDisposeScope
  ) {
    screenBinding.loadingView.setVisibility(View.GONE)
    screenBinding.resultsView.setVisibility(View.VISIBLE)
    discoveryState.run {
      // Disposing and clearing the old subscription before starting a new one keeps at most one
      // discovery feeding scanResults.
      subscription?.let {
        it.dispose()
        subscription = null
      }
    }
    val viewModel = discoveryState.viewModel
    val connectionType = viewModel.connectionType
    // The view model's serialNumber is the value placed in the request's vendor attribute.
    val vendor = viewModel.serialNumber
    val model = viewModel.model

    // Every required attribute clears its own bit once it is set
    val requestBuilder = SearchRequest.Builder()
    // A null value fails here with a NullPointerException naming the attribute, before any bit is
    // checked.
    Objects.requireNonNull(connectionType, "connectionType")
    requestBuilder.connectionType = connectionType
    // Bit 1 stands for connectionType, 2 for vendor and 4 for model, and each assignment clears
    // its own bit with and-not. After all three are cleared, only bits outside 1, 2 and 4 can make
    // initBits nonzero, and those add no name to the missing list.
    requestBuilder.initBits = requestBuilder.initBits and 1L.inv()
    Objects.requireNonNull(model, "model")
    requestBuilder.model = model
    requestBuilder.initBits = requestBuilder.initBits and 4L.inv()
    Objects.requireNonNull(vendor, "vendor")
    requestBuilder.vendor = vendor
    requestBuilder.initBits = requestBuilder.initBits and 2L.inv()
    if (requestBuilder.initBits != 0L) {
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
      // Each discovery value is wrapped in a SingleValue. An upstream error becomes one Failure,
      // after which onErrorReturn completes the stream. Values are delivered on the main thread
      // and disposed with the screen's scope. The stored subscription is what the next search
      // disposes.
      subscription =
        (discovery.discover(request) as Flowable<TalraRoWorkflow.DiscoveryResult>)
            .compose(
                WorkflowResultWrapper(
                    discovery.config as Analytics,
                    discovery.name,
                    discovery.attributes,
                    discovery.options as ExceptionWrapper
                )
            )
            .map<Result<TalraRoWorkflow.DiscoveryResult>> { SingleValue(it) }.onErrorReturn { Failure(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .to(screenAutoDisposeScope.autoDisposeConverter())
            .subscribe { result -> viewModel.scanResults.value = result }
    }
  }

  companion object {
    /**
     * The three permissions requested below API 31; they also form the start of the combined list.
     */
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
     * Built from the legacy list plus the two Bluetooth permissions introduced in API 31, five
     * entries in all.
     */
    @JvmField
    val permissions =

      ImmutableList.Builder<String>()
          .run {
            addAll(legacyPermissions)

            add(permission.BLUETOOTH_SCAN)
            add(permission.BLUETOOTH_CONNECT)
            build()
          }
  }
}
