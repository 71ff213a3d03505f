/*
 * Receives an ad component from an Rx stream and shows a banner for it. It hides the circular
 * progress overlay first, then asks the component's renderer to show a banner controller built for
 * the navigator under the given key. The renderer's hidden callback is passed to showAd together
 * with the navigator.
 */
package app.labeltemplate2

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AdRepository
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager
import io.reactivex.rxjava3.functions.Consumer

class AdsProviderConsumer<T>(
    private val overlayManager: CircularProgressOverlayManager,
    layout: ConstraintLayout,
    private val screen: Navigator,
    private val key: String
) : Consumer<Any> {

    private val layout: ViewGroup = layout

    override fun accept(value: Any) {
        // The stream must emit AdRepository.AdComponent values; any other type throws
        // ClassCastException at this cast.
        val adsSdkProvider = value as AdRepository.AdComponent

        overlayManager.hideOverlay()
        val renderer = adsSdkProvider.renderer
        layout.context
        renderer.showAd(
            adsSdkProvider.createBannerController(screen),
            key
        ) { onAdHidden -> showAd(screen, onAdHidden)}
    }
}
