/*
 * Banner ad text, defaulting to empty so it needs no arguments.
 */
package com.zaldavan.internal.android.cn.ads.sdk.model

import androidx.annotation.Keep

@Keep
public data class AdsBannerContent(val text: String = "")
