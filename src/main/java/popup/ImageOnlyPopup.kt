/*
 * Shows a popup item as a full-size image overlay inside an existing ConstraintLayout instead of a
 * dialog. attachTo inflates the header layout, adds it to the parent and loads the image. It
 * records the display with both the analytics tracker and the tracking repository, then makes the
 * overlay visible. PopupClickListener reads this object's fields back and hides the overlay on
 * either tap.
 */
package popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.setup.AnalyticsTracker
import coil.imageLoader
import coil.request.ImageRequest
import com.google.common.collect.ImmutableMap.of
import databinding.HeaderBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.content.model.GetPopupItemsQuery
import tracking.TrackingRepository

class ImageOnlyPopup(
    val onAction: () -> Unit,
    val analytics: AnalyticsTracker,
    private val popupItem: GetPopupItemsQuery.Data.Popups.PopupItem,
    private val trackingRepository: TrackingRepository
) {
    val promotionType: String = ""
    val imageUrl = popupItem.image.toString()
    val productName = popupItem.trackingProduct
    val productType = popupItem.trackingProductType
    val businessKey = popupItem.businessKey

    fun attachTo(parent: ConstraintLayout) {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val binding = HeaderBinding.inflate(layoutInflater, null, false)
        // Inflated without a parent, then added to the given layout so it fills it in both
        // directions.
        parent.addView(
            binding.root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // Tapping the image runs onAction, while the close icon only hides the overlay.
        binding.imagePopup.setOnClickListener(PopupClickListener(this, binding, 0))

        binding.imageClose.setOnClickListener(PopupClickListener(this, binding, 1))

        imageUrl?.let {
            val loader = context.imageLoader
            val request = ImageRequest.Builder(context)
                .data(it)
                .crossfade(true)
                .target(binding.imagePopup)
                .build()
            loader.enqueue(request)
        }
        // Sent on every attachTo call, so attaching twice adds a second overlay and records the
        // display twice.
        analytics.recordEvent(
            "product_displayed", of(
                "product_name", productName,
                "product_type", productType,
                "business_key", businessKey,
                "page_name", "POP_UP_DIALOG",
                "promotion_type", promotionType
            )
        )

        // Same payload as the dialog: item parameters override base keys and null values become
        // empty strings. The track call runs later on the main thread.
        MainScope().launch {
            val map = mutableMapOf(
                "page_name" to "POP_UP_DIALOG",
                "product_name" to productName,
                "product_type" to productType,
                "business_key" to businessKey
            )
            popupItem.eventTrackingParams?.forEach {
                map[it.key] = it.value ?: ""
            }

            trackingRepository.track(
                "product_displayed", map
            )
        }
        // PopupClickListener hides this root with GONE rather than removing it from the parent.
        binding.root.visibility = View.VISIBLE
    }
}
