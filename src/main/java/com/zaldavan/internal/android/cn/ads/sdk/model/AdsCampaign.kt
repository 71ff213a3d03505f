/*
 * One ad campaign with product, image and action details; HTML5 URL, WeChat mini app fields and
 * promotion name may be null.
 */
package com.zaldavan.internal.android.cn.ads.sdk.model

import androidx.annotation.Keep

@Keep
public data class AdsCampaign(
    val id: String,
    val productName: String,
    val productType: String,
    val image: String,
    val actionType: AdsActionType,
    val html5Url: String?,
    val wechatMiniAppUsername: String?,
    val wechatMiniAppPath: String?,
    val promotionName: String?,
    val promotionType: String
)
