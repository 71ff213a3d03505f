package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.popup

import androidx.annotation.Keep
import g.a_2
import androidx.annotation.StringRes

@Keep
data class PopupInstructionItem(
  @a_2 val imageRes: Int,
  @StringRes val titleRes: Int,
  @StringRes val descriptionRes: Int,
  @StringRes val buttonRes: Int
)
