/*
 * Response body for marking an order complete, holding a nullable code and message.
 */
package com.zaldavan.internal.android.network.models

import androidx.annotation.Keep

@Keep
data class OrderMarkCompleteResponse(val code: String?, val message: String?)
