/*
 * Requests ads for the printer home placement under a fixed upsell identifier. While the screen's
 * AutoDisposeScope is active, each emitted result goes to AdsSdkConsumer, which binds it into the
 * banner view. UpsellVisibilityConsumer invokes this once the preview result holds a non-empty
 * list.
 */
package printer.home

import autodispose2.ObservableSubscribeProxy
import ui.binding.MainScreenBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import ads.AdRepository
import adformat.AdType as AdPlacement

class UpsellLoaderFunction(
    private val screenLifecycle: AutoDisposeScope,
    private val binding: MainScreenBinding,
    private val presenter: PrinterHomeScreenPresenter
) : (AdRepository) -> Unit {

    override fun invoke(loader: AdRepository) {
        val upSellImageKey = AdPlacement.PRINTER_HOME

        val a = loader.getAds(
            "otterappPrinterUpsell",
            null,
            listOf(upSellImageKey)

        )
        val disposable = screenLifecycle.autoDisposeConverter<Any>().apply(a as io.reactivex.rxjava3.core.Observable<Any>)

        (disposable as ObservableSubscribeProxy<*>).subscribe(AdsSdkConsumer<Any>(presenter,binding))

    }

}
