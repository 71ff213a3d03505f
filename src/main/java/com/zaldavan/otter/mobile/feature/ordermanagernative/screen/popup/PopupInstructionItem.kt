/*
 * Holds the resource IDs for one popup instruction: an image or other resource, plus title,
 * description and button strings.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.popup

import androidx.annotation.Keep
import androidx.annotation.AnyRes
import androidx.annotation.StringRes

@Keep
data class PopupInstructionItem(
  @AnyRes val imageRes: Int,
  @StringRes val titleRes: Int,
  @StringRes val descriptionRes: Int,
  @StringRes val buttonRes: Int
)
