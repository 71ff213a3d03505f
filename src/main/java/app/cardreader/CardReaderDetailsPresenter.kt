package app.cardreader

import app.cardreader2.ReaderPreferences
import app.menu.model.MenuItemSpec
import app.menu.model.applyAppModuleMenu
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_details.CardReaderDetailsFragment
import ui.binding.CardReaderDetailsBinding
import view2.throttledClicks

class CardReaderDetailsPresenter(
    fragment: CardReaderDetailsFragment,
    private val menuItems: List<MenuItemSpec>,
) : ScreenPresenter<CardReaderDetailsController, CardReaderDetailsBinding>(fragment) {

    override fun present(viewModel: CardReaderDetailsController, binding: CardReaderDetailsBinding, autoDisposeScope: AutoDisposeScope) {
        binding.b.applyAppModuleMenu(menuItems)

        // The name and serial are shown only when a stored serial exists. With no serial, both
        // labels keep their current text.
        val connectedReader = ReaderPreferences.loadConnectedReader(context)
        val serial = connectedReader.serial
        if (serial != null) {
            binding.e.text = connectedReader.name
            binding.d.text = serial
        }

        // Rapid repeat clicks are throttled, and the subscription is disposed with the
        // autoDisposeScope lifecycle, so forgetReader cannot run after that.
        binding.c
            .throttledClicks()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(autoDisposeScope)))
            .subscribe { viewModel.forgetReader(context) }
    }
}
