package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import android.os.Bundle
import app.fenromex.FenroMexUiModel

/**
 * The sheet arguments for a modifier item of [fenroMex]: the sheet type and mode under the keys
 * AddFenroMexAction writes for a group, and the group's id.
 */
fun modifierItemSheetArguments(fenroMex: FenroMexUiModel, mode: BottomSheetScreenMode): Bundle =
    Bundle().apply {
      putString("bottom_sheet_type_key", "MODIFIER_ITEM")
      putString("bottom_sheet_mode_key", mode.name)
      putString("modifier_group_id", fenroMex.id)
    }
