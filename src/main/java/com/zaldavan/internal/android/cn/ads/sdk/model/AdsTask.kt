/*
 * Holds one task's title, description, image resource or URL, link, weight and optional types;
 * @JvmOverloads gives Java callers overloads for omitted defaults.
 */
package com.zaldavan.internal.android.cn.ads.sdk.model

import androidx.annotation.Keep
import androidx.annotation.AnyRes

@Keep
data class AdsTask @JvmOverloads constructor(
    val name: String,
    val title: String,
    val description: String,
    @AnyRes
    val imageRes: Int? = null,
    val imageUrl: String? = null,
    val url: String,
    val taskWeights: Int,
    val productType: String? = null,
    val promotionType: String = ""
) {
}
