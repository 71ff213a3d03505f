/*
 * Holds a to-do task's text, weight and image string, each defaulting to empty or zero.
 */
package com.zaldavan.internal.android.cn.ads.sdk.model

import androidx.annotation.Keep

@Keep
data class AdsTodoTaskContent(
    val title: String = "",
    val description: String = "",
    val taskWeights: Int = 0,
    val image: String = "",
) {
}
