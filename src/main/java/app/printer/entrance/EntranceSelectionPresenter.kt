/*
 * Drives a screen with three selectable cards, two text links and a close button, and asks for
 * location and network permissions when it is shown. Each click stream is throttled and subscribed
 * through the autoDisposeScope, so the subscriptions end together with that scope. The first card
 * records the pair type "4G" and navigates to the QR scan tutorial with the facility id, serial
 * number and model name from the arguments. The other cards go to SubscriptionHandler, and the
 * texts go to GuideSheetConsumer with indexes 0 and 1. onTearDown dismisses the snackbar if one is
 * held.
 */
package app.printer.entrance

import autodispose2.ObservableSubscribeProxy
import app.analytics.Analytics
import app.analytics.AnalyticsTracker
import app.raltedex.PrinterPairTrackRepository
import app.permission.PermissionResultsListener
import app.navanalytics.ScreenTrackingClickListener
import app.permission.PermissionInquiry
import app.permission.PermissionRequestor
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.entrance_selection.EntranceSelectionFragment
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import com.google.common.collect.ImmutableList
import peltedor.SubscriptionHandler
import ui.binding.CardGridBinding
import view2.throttledClicks
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import java.util.Objects

class EntranceSelectionPresenter
constructor(
  fragment: EntranceSelectionFragment,
  @JvmField val analyticsProvider: AnalyticsTracker,
  @JvmField val permissionDialogs: PermissionRequestor,
  @JvmField val tracker: PrinterPairTrackRepository
) : ScreenPresenter<EntranceSelectionFragment, EntranceSelectionViewModel, CardGridBinding>(fragment) {

  // When set, this is dismissed in onTearDown so it does not stay on screen after teardown.
  @JvmField
  var snackbar: Snackbar? = null

  @Suppress("UNCHECKED_CAST")
  override fun present(
    viewModel: EntranceSelectionViewModel,
    binding: CardGridBinding,
    autoDisposeScope: AutoDisposeScope
  ) {
    // A single analytics sink is read once and passed to the close-button click tracking.
    val analytics: Analytics = analyticsProvider.sink
    // Back button clicks are tracked for analytics before they are handled
    (autoDisposeScope.observableScope<Unit>().apply(
        ObservableMap(
            binding.closeButton.throttledClicks(),
            ScreenTrackingClickListener.ClickConsumer(
                binding.closeButton, analytics, "printer_model_selector_back")))
        as ObservableSubscribeProxy<Any>)
        .subscribe { navigator.dispatchBack() }
    // The arguments must already be loaded here. If they are null, this throws with the given
    // message, but only after the close-button subscription above is already active.
    Objects.requireNonNull(viewModel.args, "Arguments is not preloaded.")
    val args: EntranceSelectionFragmentArgs = viewModel.args
    (autoDisposeScope.observableScope<Unit>().apply(
        binding.secondCard
            .throttledClicks())
        as ObservableSubscribeProxy<Any>)
        .subscribe(SubscriptionHandler(this, binding, autoDisposeScope, args, 3))
    (autoDisposeScope.observableScope<Unit>().apply(
        binding.thirdCard
            .throttledClicks())
        as ObservableSubscribeProxy<Any>)
        .subscribe(SubscriptionHandler(this, viewModel, binding, args, 4))
    (autoDisposeScope.observableScope<Unit>().apply(
        binding.firstCard
            .throttledClicks())
        as ObservableSubscribeProxy<Any>)
        .subscribe { tracker.trackPairTypeSelected("4G"); navigator.navigate(ActionToQRScanTutorial(args.facilityId, args.serialNumber, args.manufactureModelName, true)) }
    (autoDisposeScope.observableScope<Unit>().apply(
        binding.secondText
            .throttledClicks())
        as ObservableSubscribeProxy<Any>)
        .subscribe(
            GuideSheetConsumer(
                binding,
                autoDisposeScope,
                0))
    (autoDisposeScope.observableScope<Unit>().apply(
        binding.firstText
            .throttledClicks())
        as ObservableSubscribeProxy<Any>)
        .subscribe(
            GuideSheetConsumer(
                binding,
                autoDisposeScope,
                1))
    // The permission request is made on every present call, after all the click streams have been
    // subscribed.
    showPermissionDialog(viewModel)
  }

  override fun onTearDown() {
    if (snackbar != null) {
      snackbar!!.dismiss()
    }
  }

  // Builds an inquiry listing PERMISSIONS, with string resources for the first request and for the
  // case where the user must go to settings after a denial.
  fun showPermissionDialog(viewModel: EntranceSelectionViewModel) {
    val builder = PermissionInquiry.Builder()
    builder.requiredPermissions.addAll(PERMISSIONS)
    builder.setTitleResId(R.string.printer_wifi_pairing_text_dialog_permission_printer_picker_title)
    builder.setDescriptionResId(
        R.string.printer_wifi_pairing_text_dialog_permission_printer_picker_explanation)
    builder.setShowSettingsTitleResId(
        R.string.printer_wifi_pairing_text_dialog_permission_denied_printer_picker_title)
    builder.setShowSettingsExplanationResId(
        R.string.printer_wifi_pairing_text_dialog_permission_denied_printer_picker_explanation)
    builder.setGrantButtonResId(R.string.printer_permission_button_continue)
    builder.setNotNowButtonResId(R.string.printer_permission_button_not_now)
    builder.setGoToSettingsButtonResId(R.string.printer_permission_button_go_to_settings)
    val inquiry = PermissionInquiry(builder)
    // The listener has an empty body, so whether permissions are granted or denied does not change
    // what this screen does next.
    val callback = PermissionResultsListener { }
    permissionDialogs.request(inquiry, callback)
  }

  companion object {
    /**
     * Fine location plus network and Wi-Fi state changes; the list is immutable and is shared by
     * every inquiry this presenter builds.
     */
    @JvmField
    val PERMISSIONS =
        ImmutableList.of(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.CHANGE_NETWORK_STATE",
            "android.permission.CHANGE_WIFI_STATE"
        )
  }
}
