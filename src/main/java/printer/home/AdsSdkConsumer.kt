/*
 * Takes the ad result emitted for the upsell request, casts it to an ad component, builds a banner
 * controller from the navigator of the ScreenPresenter base type, and has the component's renderer
 * bind that banner into the screen's ad banner view.
 */
package printer.home

import com.zaldavan.internal.android.arch.ScreenPresenter
import ui.binding.MainScreenBinding
import io.reactivex.rxjava3.functions.Consumer
import ads.AdRepository

class AdsSdkConsumer<T>(
    private val presenter: PrinterHomeScreenPresenter,
    private val binding: MainScreenBinding
) : Consumer<Any> {

    public override fun accept(value: Any) {
        val sdkProvider = value as AdRepository.AdComponent

        val renderer = sdkProvider.getRenderer()
        val bannerController = sdkProvider.createBannerController((presenter as ScreenPresenter<*, *, *>).navigator)
        renderer.bindBanner(binding.adBanner,bannerController)
    }
}
