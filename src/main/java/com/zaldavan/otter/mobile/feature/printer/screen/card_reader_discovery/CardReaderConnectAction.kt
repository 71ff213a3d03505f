/*
 * Handles a tap on a discovered card reader. It switches the screen to its connecting state, saves
 * the reader's serial number and device type name to private shared preferences, and routes the
 * presenter's reader listener to this screen. It then asks readerClient for a Stripe location for
 * the facility. The facility id comes from the view model's current state, or from a state built
 * on the spot when none exists yet. A location goes to fragment.connectReader with the tapped
 * reader, and any error shows the generic error.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery

import android.content.Context
import android.view.View
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.network.models.GetLocationForStoreRequest
import com.valrerio.otter_merchant.R
import com.stripe.stripeterminal.external.models.Reader
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IModelItem
import ui.binding.CardReaderDiscoveryBinding
import java.util.Objects

class CardReaderConnectAction(
  private val presenter: CardReaderDiscoveryPresenter,
  private val binding: CardReaderDiscoveryBinding,
  private val fragment: CardReaderDiscoveryFragment,
  private val viewModel: CardReaderDiscoveryViewModel,
  private val lifecycleProvider: AutoDisposeScope,
) : (View?, IAdapter<*>, IModelItem<*, *>, Int) -> Boolean {

  override fun invoke(
    view: View?,
    holder: IAdapter<*>,
    item: IModelItem<*, *>,
    position: Int,
  ): Boolean {
    // The spinner appears before any preference or network work, so there is feedback while the
    // location request is pending.
    CardReaderDiscoveryPresenter.showConnectingState(binding)
    // Items in this list carry Reader models; any other model type makes this cast throw
    // ClassCastException.
    val reader = item.model as Reader
    val fragment = fragment
    val context = fragment.requireContext()
    val serialNumber = reader.serialNumber
    val deviceName = reader.deviceType.name

    // Remember the selected reader for later reconnects
    context
      .getSharedPreferences("CARD_READER_SHARED_PREFS", Context.MODE_PRIVATE)
      .edit()
      .putString("CONNECTED_STRIPE_READER_SERIAL", serialNumber)
      .putString("CONNECTED_STRIPE_READER_NAME", deviceName)
      .apply()

    // This is set before the location request starts, so callbacks raised while connecting reach
    // this fragment and binding.
    presenter.connectionHolder.screen =
      CardReaderDiscoveryCallbackHolder(
        presenter, fragment, binding)

    // If no state has been emitted yet, a state is built with an empty reader set and the view
    // model's facilityId.
    var state = viewModel.state.value
    if (state == null) {
      val facilityId = viewModel.facilityId
      Objects.requireNonNull(facilityId, "facilityId")
      // Required attributes still missing; facilityId is always set here
      val initBits = 1L.inv() and 1L
      val readersBuilder = ImmutableSet.Builder<Reader>()
      readersBuilder.addAll(ImmutableList.of<Reader>())
      if (initBits != 0L) {
        val missing = ArrayList<String>()
        if ((initBits and 1L) != 0L) {
          missing.add("facilityId")
        }
        throw IllegalStateException(
          "Cannot build CardReaderDiscoveryViewState, some of required attributes are not set $missing")
      }
      val readers = readersBuilder.build()
      state = ImmutableCardReaderDiscoveryViewState(readers, facilityId)
    }

    val request = GetLocationForStoreRequest(state.facilityId())
    // The subscription is bound to lifecycleProvider through AutoDispose, so it is disposed when
    // that scope ends and a late result is dropped.
    presenter.readerClient
      .createStripeLocation(request)
      .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleProvider)))
      .subscribe(
        { location ->
          fragment.connectReader(reader, location)
        },
        { error ->
          presenter.showError(
            fragment,
            CardReaderDiscoveryError.GENERIC_ERROR)
        },
      )
    // Returning true tells the adapter that the click was handled.
    return true
  }
}
