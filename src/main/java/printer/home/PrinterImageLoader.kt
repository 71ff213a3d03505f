/*
 * Loads the printer preview image into the screen's image view through the cloud print repository,
 * using the navigator of the ScreenPresenter base type. The results are switched to the Android
 * main thread. The stream is tied to the screen's AutoDisposeScope and feeds
 * UpsellVisibilityConsumer, which requests the upsell ad only when the result's first list is
 * non-empty.
 */
package printer.home

import com.zaldavan.internal.android.arch.ScreenPresenter
import android.widget.ImageView
import autodispose2.ObservableSubscribeProxy
import ui.binding.MainScreenBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class PrinterImageLoader(
    private val screenLifecycle: AutoDisposeScope,
    private val binding: MainScreenBinding,
    private val presenter: PrinterHomeScreenPresenter
) : (CloudPrintRepository) -> Unit {

    override fun invoke(printerDetailsProvider: CloudPrintRepository) {
        val imageView: ImageView = binding.imageView
        val displayableImage = printerDetailsProvider.loadPreviewInto(imageView,(presenter as ScreenPresenter<*, *, *>).navigator)
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = screenLifecycle.autoDisposeConverter<Any>().apply(displayableImage as io.reactivex.rxjava3.core.Observable<Any>)
        val upSellVisibilitySubscriber = UpsellVisibilityConsumer<Any>(screenLifecycle,binding,presenter)
        (disposable as ObservableSubscribeProxy<*>).subscribe(upSellVisibilitySubscriber)
    }
}
