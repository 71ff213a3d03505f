/*
 * Names how an ad action opens: HTML5 page or WeChat mini app.
 */
package com.zaldavan.internal.android.cn.ads.sdk.model

import androidx.annotation.Keep

@Keep
public enum class AdsActionType {
    HTML5, MINIAPP_WECHAT;
}
