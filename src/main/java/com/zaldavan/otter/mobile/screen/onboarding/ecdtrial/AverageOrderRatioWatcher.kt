/*
 * After each edit, compares the typed whole number with the coupon amount times threshold. It sets
 * a warning tooltip when the number is below that product and clears the tooltip otherwise, then
 * long-clicks the field to show it.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial

import android.os.Build
import android.text.Editable
import com.zaldavan.internal.android.network.models.ecd.EcdMembershipPriceDetails
import com.google.android.material.textfield.TextInputEditText
import com.valrerio.otter_merchant.R
import app.util2.AppTextUtils
import app.text2.NoOpTextWatcher

class AverageOrderRatioWatcher(
    val presenter: EcdTrialPresenter,
    val ecdInfo: EcdMembershipPriceDetails?,
    val threshold: Int,
    val view: TextInputEditText
) : NoOpTextWatcher {
    override fun afterTextChanged(s: Editable) {
        // tooltipText needs API 26, so older devices return without changing the tooltip or
        // clicking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val textView = view
        val ecdInfo = ecdInfo
        if (ecdInfo != null) {
            // Example: amount 0.5 and threshold 3 give 1.5, so input "1" shows the tooltip with
            // arguments 50 and 3. Multiplying by 100 and converting to Int truncates, so 0.125
            // becomes 12.
            if (AppTextUtils.parseIntOrZero(s.toString()).toDouble() < ecdInfo.getAmount() * threshold) textView.tooltipText =
                presenter.context.getString(
                    R.string.ecd_coupon_coupon_value_less_than_average_order_ratio,
                    (ecdInfo.getAmount() * 100.0).toInt(), threshold
                )
            else textView.tooltipText = null
        }
        // This runs even when ecdInfo is null, leaving any earlier tooltip as it was.
        textView.performLongClick()
    }
}
