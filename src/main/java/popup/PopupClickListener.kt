/*
 * Handles taps on the image-only popup. Action 0 runs the popup's callback and records
 * product_clicked, and any other value records popup_dialog_dismissed with only the product name.
 * Both paths then hide the overlay's root view.
 */
package popup

import android.view.View
import com.google.common.collect.ImmutableMap.of
import databinding.HeaderBinding

// action 0 opens the promoted product, any other value closes the overlay
class PopupClickListener(
    private val popup: ImageOnlyPopup,
    private val binding: HeaderBinding,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                popup.onAction.invoke()
                popup.analytics.recordEvent(
                    "product_clicked", of(
                        "product_name", popup.productName,
                        "product_type", popup.productType,
                        "business_key", popup.businessKey,
                        "page_name", "POP_UP_DIALOG",
                        "promotion_type", popup.promotionType
                    )
                )
                // The overlay is hidden, not removed, so it stays in the parent's view tree and
                // could be shown again by resetting its visibility.
                binding.root.visibility = View.GONE
            }

            else -> {
                popup.analytics.trackEventWithProperties(
                    "popup_dialog_dismissed",
                    of(
                        "type",
                        popup.productName
                    )
                )
                binding.root.visibility = View.GONE
            }
        }
    }
}
