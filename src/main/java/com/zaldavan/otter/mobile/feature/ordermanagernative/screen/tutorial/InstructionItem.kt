package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.tutorial

import androidx.annotation.Keep
import g.a_2
import g.d_2

@Keep
data class InstructionItem(
  @a_2 val clipResource: Int,
  @d_2 val stepIndicatorResource: Int,
  @d_2 val textResource: Int,
  @d_2 val titleResource: Int,
  @d_2 val buttonResource: Int
)
