/*
 * Popup ad title, description, button labels and image, each defaulting to empty.
 */
package com.zaldavan.internal.android.cn.ads.sdk.model

import androidx.annotation.Keep

@Keep
public data class AdsPopupContent(
    val title: String = "",
    val description: String = "",
    val positiveButton: String = "",
    val negativeButton: String = "",
    val image: String = ""
)
