package com.zaldavan.otter.mobile.screen.home.model

import app.model3.ContentAction
import androidx.annotation.Keep
import app.content.model2.Labeled

/** Generic class for the action item */
@Keep
data class Action(
    val text: String = "",
    val actionType: ContentAction = ContentAction.HTML5,
    val actionUrl: String = "",
    val iconUrlFields: Labeled? = null,
    val parameters: Map<String, String> = emptyMap(),
    val eventTrackingParams: Map<String, String> = emptyMap(),
)
