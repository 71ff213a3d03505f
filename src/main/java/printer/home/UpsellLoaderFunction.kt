package printer.home

import autodispose2.ObservableSubscribeProxy
import ui.binding.MainScreenBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import ads.AdRepository
import adformat.AdPlacement

class UpsellLoaderFunction(
    private val screenLifecycle: AutoDisposeScope,
    private val binding: MainScreenBinding,
    private val presenter: PrinterHomePresenter2
) : (AdRepository) -> Unit {

    override fun invoke(loader: AdRepository) {
        val upSellImageKey = AdPlacement.PRINTER_HOME

        // Requests the "otterappPrinterUpsell" ad for the PRINTER_HOME placement. The subscription
        // is bound to the screen scope and ends with the screen.
        val a = loader.load(
            "otterappPrinterUpsell",
            null,
            w20.f_2.g0(upSellImageKey)

        )
        val disposable = screenLifecycle.disposer().bind(a)

        (disposable as ObservableSubscribeProxy<*>).subscribe(AdsSdkConsumer<Any>(presenter,binding))

    }

}
