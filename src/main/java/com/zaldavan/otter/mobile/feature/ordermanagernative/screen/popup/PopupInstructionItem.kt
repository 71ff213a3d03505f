package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.popup

import androidx.annotation.Keep
import g.a_2
import g.d_2

@Keep
data class PopupInstructionItem(
  @a_2 val imageRes: Int,
  @d_2 val titleRes: Int,
  @d_2 val descriptionRes: Int,
  @d_2 val buttonRes: Int
)
