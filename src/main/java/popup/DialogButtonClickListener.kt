/*
 * Handles the two buttons of a HomePagePopupDialog, one instance per button. Each instance reads
 * the product fields back from the dialog, records either a click or a dismissal with the dialog's
 * analytics tracker, and then dismisses the dialog.
 */
package popup

import android.view.View
import com.google.common.collect.ImmutableMap.of

// action 0 is the positive button, any other value the negative one
class DialogButtonClickListener(
    private val dialog: HomePagePopupDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The caller's action runs first, so if it throws, neither the click event nor the
                // dismissal happens and the dialog stays open.
                dialog.onAction.invoke()
                dialog.analytics.recordEvent(
                    "product_clicked", of(
                        "product_name", dialog.productName,
                        "product_type", dialog.productType,
                        "business_key", dialog.businessKey,
                        "page_name", "POP_UP_DIALOG",
                        "promotion_type", dialog.promotionType
                    )
                )
                dialog.dismiss()
            }
            else -> {
                dialog.analytics.trackEventWithProperties(
                    "popup_dialog_dismissed",
                    of(
                        "type",
                        dialog.productName
                    )
                )
                dialog.dismiss()
            }
        }
    }
}
