/*
 * Drives the card reader discovery screen: it sets up the reader list and the back button, shows a
 * searching spinner, and starts discovery either at once, when Terminal is already initialized, or
 * after a permission request. A lifecycle observer stops discovery on stop and destroy, and on
 * start it restarts discovery only if Terminal was initialized at the time of the stop. The view
 * model's state feeds the list, and the first non-empty list swaps the spinner for the reader
 * list. Companion helpers set the title, subtitle and visibilities for the updating, reader-list
 * and connecting states, and item clicks go to CardReaderConnectAction, which is handed this
 * presenter.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery

import app.analytics.Analytics
import android.Manifest
import android.os.Build
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.network.UnifiedApiClient
import app.cardreader2.CardReaderListener
import com.google.common.collect.ImmutableList
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.valrerio.otter_merchant.R
import com.stripe.stripeterminal.Terminal
import com.mikepenz.fastadapter.adapters.ModelAdapter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import com.mikepenz.fastadapter.FastAdapter
import app.permission.PermissionInquiry
import app.permission.PermissionRequestor
import app.stripe.StripeTokenProvider
import app.navanalytics.ScreenTrackingClickListener
import ui.binding.CardReaderDiscoveryBinding
import view2.throttledClicks

class CardReaderDiscoveryPresenter(
  fragment: CardReaderDiscoveryFragment,
  val printerStore: StripeTokenProvider,
  val mobileAnalytics: Analytics,
  val readerService: PermissionRequestor,
  val connectionHolder: CardReaderListener,
  val readerClient: UnifiedApiClient,
) : ScreenPresenter<CardReaderDiscoveryFragment, CardReaderDiscoveryViewModel, CardReaderDiscoveryBinding>(
  fragment
) {
  override fun presentLegacy(
    fragment: CardReaderDiscoveryFragment,
    viewModel: CardReaderDiscoveryViewModel,
    binding: CardReaderDiscoveryBinding,
    lifecycleProvider: AutoDisposeScope,
  ) {
    // Each reader model is wrapped by the CardReaderDiscoveryItem constructor, and registering
    // this adapter at index 0 makes its items the rows of the list.
    val itemDelegate = ModelAdapter(::CardReaderDiscoveryItem)
    val adapter = FastAdapter<CardReaderDiscoveryItem>()
    adapter.addAdapter(0, itemDelegate)
    val recyclerView = binding.recyclerView
    recyclerView.adapter = adapter
    adapter.onClickListener =
      CardReaderConnectAction(
        this, binding, fragment, viewModel, lifecycleProvider)

    val backButton = binding.backButton
    val backClicks = backButton.throttledClicks()
    val clickTracker =
      ScreenTrackingClickListener.ClickConsumer(backButton, mobileAnalytics, "card_reader_discovery_back")
    // Each throttled click first passes through the tracker, which records
    // "card_reader_discovery_back", and then triggers a back press; the subscription is disposed
    // with the lifecycle scope.
    ObservableMap(backClicks, clickTracker)
      .to(lifecycleProvider.autoDisposeConverter())
      .subscribe { fragment.requireActivity().onBackPressed() }

    binding.titleText.setText(R.string.card_reader_searching_title)
    binding.subtitleText.setText(R.string.card_reader_searching_subtitle)
    // INVISIBLE keeps the list's layout space while the spinner shows; this searching state lasts
    // until the first state that has readers.
    recyclerView.visibility = View.INVISIBLE
    binding.progressView.visibility = View.VISIBLE

    // With Terminal initialized there is no permission prompt; otherwise discovery starts only
    // inside the request callback.
    if (Terminal.isInitialized()) {
      viewModel.startDiscovery(fragment.context, printerStore)
    } else {
      // The context is read once, before the asynchronous request, and the callback uses this
      // captured value.
      val context = fragment.context
      val builder = PermissionInquiry.Builder()
      val permissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PERMISSIONS else LEGACY_PERMISSIONS
      builder.requiredPermissions.addAll(permissions)
      builder.setTitleResId(R.string.printer_discovery_text_dialog_permission_printer_picker_title)
      builder.setDescriptionResId(R.string.reader_discovery_text_dialog_permission_printer_picker_explanation)
      builder.setShowSettingsTitleResId(R.string.printer_discovery_text_dialog_permission_denied_printer_picker_title)
      builder.setShowSettingsExplanationResId(R.string.printer_discovery_text_dialog_permission_denied_printer_picker_explanation)
      builder.setGrantButtonResId(R.string.printer_permission_button_continue)
      builder.setNotNowButtonResId(R.string.printer_permission_button_not_now)
      builder.setGoToSettingsButtonResId(R.string.printer_permission_button_go_to_settings)
      val permissionInquiry = PermissionInquiry(builder)

      readerService.request(permissionInquiry) {
        viewModel.startDiscovery(context, printerStore)
      }
    }

    // Discovery is stopped on both stop and destroy, so stopDiscovery can be called twice for one
    // screen; a start after a stop searches again.
    var restartOnStart = false
    lifecycleProvider.lifecycle.addObserver(
      object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) { viewModel.stopDiscovery() }
        override fun onStop(owner: LifecycleOwner) {
          // If Terminal was not initialized when the screen stopped, the next start does not
          // search again.
          restartOnStart = Terminal.isInitialized()
          viewModel.stopDiscovery()
        }
        override fun onStart(owner: LifecycleOwner) {
          if (restartOnStart) {
            // The flag is cleared before restarting, so one stop leads to at most one restart.
            restartOnStart = false
            viewModel.startDiscovery(fragment.context, printerStore)
          }
        }
      })

    // This local flag is captured by the observer, so the switch to the list happens once. For
    // states with 0, 0, 2 and then 0 readers, the spinner shows for the first two, the list
    // appears at the third, and the fourth only empties the list without bringing the spinner
    // back.
    var searching = true
    viewModel.state.observe(lifecycleProvider) { state ->
      val readers = state.readers().asList()
      itemDelegate.set(readers)
      if (searching && readers.isNotEmpty()) {
        searching = false
        showReadingState(binding)
      }
    }
  }

  /**
   * Subscriptions end with the auto-dispose scope, and discovery is stopped by the lifecycle
   * observer.
   */
  override fun onTearDown() {}

  fun showError(fragment: CardReaderDiscoveryFragment, error: CardReaderDiscoveryError) {
    // The error is posted to the UI thread, so this method may be called from any thread.
    fragment.requireActivity().runOnUiThread {
      fragment.showError(error)
    }
  }

  companion object {
    @JvmField
    val LEGACY_PERMISSIONS: ImmutableList<String> =
      ImmutableList.of(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.ACCESS_FINE_LOCATION)

    @JvmField
    val PERMISSIONS: ImmutableList<String>

    /**
     * PERMISSIONS is built here, after LEGACY_PERMISSIONS is initialized in declaration order, so
     * it starts with the three legacy entries.
     */
    init {
      val builder = ImmutableList.Builder<String>()
      builder.addAll(LEGACY_PERMISSIONS)
      builder.add(Manifest.permission.BLUETOOTH_SCAN)
      builder.add(Manifest.permission.BLUETOOTH_CONNECT)
      PERMISSIONS = builder.build()
    }

    /**
     * Unlike the connecting state, this state also removes the back button with GONE, and only
     * showReadingState makes it visible again.
     */
    @JvmStatic
    fun showUpdatingState(
      presenter: CardReaderDiscoveryPresenter,
      binding: CardReaderDiscoveryBinding,
    ) {
      binding.titleText.setText(R.string.card_reader_updating_title)
      binding.subtitleText.setText(R.string.card_reader_updating_subtitle)
      binding.recyclerView.visibility = View.INVISIBLE
      binding.progressView.visibility = View.VISIBLE
      binding.backButton.visibility = View.GONE
    }

    /**
     * Back to the list of readers once a software update has finished: the list and the back
     * button show again and the spinner hides.
     */
    @JvmStatic
    fun showReadingState(binding: CardReaderDiscoveryBinding) {
      binding.titleText.setText(R.string.card_reader_discovery_title)
      binding.subtitleText.setText(R.string.card_reader_discovery_subtitle)
      binding.recyclerView.visibility = View.VISIBLE
      binding.progressView.visibility = View.GONE
      binding.backButton.visibility = View.VISIBLE
    }

    /**
     * The back button keeps whatever visibility it already had.
     */
    @JvmStatic
    fun showConnectingState(binding: CardReaderDiscoveryBinding) {
      binding.titleText.setText(R.string.card_reader_connecting_title)
      binding.subtitleText.setText(R.string.card_reader_connecting_subtitle)
      binding.recyclerView.visibility = View.INVISIBLE
      binding.progressView.visibility = View.VISIBLE
    }
  }
}
