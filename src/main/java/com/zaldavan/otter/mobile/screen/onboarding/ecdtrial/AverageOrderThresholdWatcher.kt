/*
 * After each edit, checks whether the typed whole number exceeds the threshold. If so it sets a
 * warning tooltip, otherwise it clears it, then long-clicks the field to show it. This requires
 * API 26 or later.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial

import android.os.Build
import android.text.Editable
import com.zaldavan.internal.android.network.models.ecd.EcdMembershipPriceDetails
import com.google.android.material.textfield.TextInputEditText
import com.valrerio.otter_merchant.R
import app.util2.AppTextUtils
import app.text2.NoOpTextWatcher

class AverageOrderThresholdWatcher(
    val presenter: EcdTrialPresenter,
    val ecdInfo: EcdMembershipPriceDetails?,
    val threshold: Int,
    val view: TextInputEditText
) :
    NoOpTextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val textView = view
        val ecdInfo = ecdInfo
        if (ecdInfo != null) {
            // The check is strict: with threshold 20, input 25 sets the tooltip and 20 clears it.
            // ecdInfo only gates the check and is not part of the comparison.
            if (AppTextUtils.parseIntOrZero(s.toString()) > threshold) textView.tooltipText =
                presenter.context.getString(
                    R.string.ecd_coupon_threshold_value_more_than_average_order,
                    threshold
                )
            else textView.tooltipText = null
        }
        // This runs even when ecdInfo is null, leaving any earlier tooltip unchanged.
        textView.performLongClick()
    }
}
