/*
 * Bundles the resource IDs for one tutorial step: a clip of any resource type, plus strings for
 * the step indicator, body text, title and button.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.tutorial

import androidx.annotation.Keep
import androidx.annotation.AnyRes
import androidx.annotation.StringRes

@Keep
data class InstructionItem(
  @AnyRes val clipResource: Int,
  @StringRes val stepIndicatorResource: Int,
  @StringRes val textResource: Int,
  @StringRes val titleResource: Int,
  @StringRes val buttonResource: Int
)
