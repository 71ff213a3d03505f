/*
 * Holds the pay result and pay source of a mini app payment.
 */
package com.zaldavan.android.payment.qmf

import androidx.annotation.Keep

@Keep
data class WechatMiniAppPaymentResult(
    val payResult: String,
    val paySource: String
)
