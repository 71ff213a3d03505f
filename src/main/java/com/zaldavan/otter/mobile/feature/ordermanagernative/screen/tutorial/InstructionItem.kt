package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.tutorial

import androidx.annotation.Keep
import g.a_2
import androidx.annotation.StringRes

@Keep
data class InstructionItem(
  @a_2 val clipResource: Int,
  @StringRes val stepIndicatorResource: Int,
  @StringRes val textResource: Int,
  @StringRes val titleResource: Int,
  @StringRes val buttonResource: Int
)
