/*
 * Shows the card reader details screen: it applies the given menu items, fills in the saved
 * reader's name and serial, and wires one button to forget that reader. On click, it disconnects
 * through Stripe Terminal when the SDK is initialized, deletes the stored serial and name from
 * shared preferences, then navigates back.
 */
package app.cardreader

import android.content.Context
import app.cardreader2.ReaderPreferences
import app.menu.model.MenuItemSpec
import app.menu.model.BottomModificationHelper
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.stripe.stripeterminal.Terminal
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.NoOpCallback
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_details.CardReaderDetailsFragment
import ui.binding.CardReaderDetailsBinding
import view2.throttledClicks

class CardReaderDetailsPresenter(
    fragment: CardReaderDetailsFragment,
    private val menuItems: List<MenuItemSpec>,
) : ScreenPresenter<CardReaderDetailsFragment, CardReaderDetailsController, CardReaderDetailsBinding>(fragment) {

    override fun present(viewModel: CardReaderDetailsController, binding: CardReaderDetailsBinding, autoDisposeScope: AutoDisposeScope) {
        BottomModificationHelper.applyAppModuleMenu(binding.b, menuItems, null, false, null, null, null)

        val connectedReader = ReaderPreferences.loadConnectedReader(this.context)
        val serial = connectedReader.serial
        // With no saved serial, both text fields keep whatever the layout gives them, so a name is
        // shown only alongside a serial.
        if (serial != null) {
            binding.e.text = connectedReader.name
            binding.d.text = serial
        }

        // Rapid repeat clicks are throttled, and the subscription is disposed with the
        // autoDisposeScope lifecycle, so the removal cannot run after that.
        binding.c
            .throttledClicks()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(autoDisposeScope)))
            .subscribe {
                // Terminal's getInstance cannot be used before initialization, so the disconnect
                // is guarded. The saved reader is forgotten either way.
                if (Terminal.isInitialized()) {
                    Terminal.getInstance().disconnectReader(NoOpCallback())
                }
                // Both keys are removed through one editor, so they are written together; apply
                // writes asynchronously, so the back navigation below does not wait on disk.
                this.context.getSharedPreferences("CARD_READER_SHARED_PREFS", Context.MODE_PRIVATE).edit()
                    .remove("CONNECTED_STRIPE_READER_SERIAL").remove("CONNECTED_STRIPE_READER_NAME").apply()
                navigator.dispatchBack()
            }
    }
}
