/*
 * Shows a centered, full-width promotional dialog built from one popup item. The constructor
 * copies the item's text and tracking fields into properties. onCreate inflates the layout, loads
 * the header image and wires both buttons to DialogButtonClickListener, which reads those
 * properties back. show records a displayed event with the analytics tracker, and later with the
 * tracking repository, before the dialog appears.
 */
package popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.setup.AnalyticsTracker
import coil.imageLoader
import coil.request.ImageRequest
import com.google.common.collect.ImmutableMap.of
import com.valrerio.otter_merchant.R
import com.valrerio.otter_merchant.databinding.DialogPopupAdvertItemBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.content.model.GetPopupItemsQuery
import tracking.TrackingRepository

class HomePagePopupDialog(
    context: Context,
    val onAction: () -> Unit,
    val analytics: AnalyticsTracker,
    private val popupItem: GetPopupItemsQuery.Data.Popups.PopupItem,
    private val trackingRepository: TrackingRepository
) : Dialog(context) {

    /**
     * Always empty, so every event sent with promotion_type carries an empty value.
     */
    val promotionType: String = ""
    val imageUrl = popupItem.image.toString()
    val title = popupItem.title
    val message = popupItem.body
    val positiveText = popupItem.confirmText
    val negativeText = popupItem.cancelText
    val productName = popupItem.trackingProduct
    val productType = popupItem.trackingProductType
    val businessKey = popupItem.businessKey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        val binding = DialogPopupAdvertItemBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // Action 0 makes the positive button run onAction and record a click, while 1 only records
        // a dismissal.
        binding.dialogPositiveButton.setOnClickListener(
            DialogButtonClickListener(this, action = 0)
        )
        binding.dialogNegativeButton.setOnClickListener(
            DialogButtonClickListener(this, action = 1)
        )

        imageUrl?.let {
            val loader = context.imageLoader
            val request = ImageRequest.Builder(context)
                .data(it)
                .placeholder(R.drawable.ic_campaign_shimmer_card)
                .crossfade(true)
                .target(binding.imageViewDialogHead)
                .build()
            loader.enqueue(request)
        }

        binding.dialogTitle.text = title
        binding.dialogMessage.text = message
        binding.dialogPositiveButton.text = positiveText
        binding.dialogNegativeButton.text = negativeText

        // Back press can cancel the dialog but an outside touch cannot. A back-press cancel
        // bypasses the button listener, so no dismissal event is recorded.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // The size is set on the window's layout parameters, which are then assigned back so the
        // window applies them.
        window!!.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.dialog_rounded_corner_bg)
        }.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.also {
            window!!.attributes = it
        }
    }

    override fun show() {
        analytics.recordEvent(
            "product_displayed", of(
                "product_name", productName,
                "product_type", productType,
                "business_key", businessKey,
                "page_name", "POP_UP_DIALOG",
                "promotion_type", promotionType
            )
        )

        // A new main-thread coroutine not tied to the dialog's lifetime, so super.show runs
        // without waiting for the repository call.
        MainScope().launch {
            val map = mutableMapOf(
                "page_name" to "POP_UP_DIALOG",
                "product_name" to productName,
                "product_type" to productType,
                "business_key" to businessKey
            )
            // Item parameters are added after the base keys, so one with the same key overwrites
            // it, and a null value becomes an empty string.
            popupItem.eventTrackingParams?.forEach {
                map[it.key] = it.value ?: ""
            }

            trackingRepository.track(
                "product_displayed", map
            )
        }

        super.show()
    }
}
