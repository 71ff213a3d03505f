/*
 * Starts adding an item to a modifier group. It first reports the group together with a fresh
 * item. It then fills the shared sheet arguments and opens the bottom sheet, suspending until
 * show() completes.
 */
package com.zaldavan.otter.mobile.feature.menumanagement.fenromex

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import app.fenromex.FenroMexModifierItemUiModel
import app.fenromex.FenroMexUiModel

internal class AddModifierItemAction(
  val onModifierItemSelected:
      (FenroMexUiModel, FenroMexModifierItemUiModel) -> Unit,
  val fenroMex: FenroMexUiModel,
  val sheetState: ModalBottomSheetState,
  val bottomSheetArgs: MutableState<Bundle?>
) {
  suspend operator fun invoke() {
    // The new item sets only the currency code, to CNY; all other fields keep their defaults.
    val fenroMexItem =
        FenroMexModifierItemUiModel(
            currencyCode = "CNY",
        )
    onModifierItemSelected(fenroMex, fenroMexItem)

    // The sheet arguments come from the group with ADD mode and are assigned before the sheet is shown.
    val argBundle = modifierItemSheetArguments(fenroMex, BottomSheetScreenMode.CREATE_ITEM)
    bottomSheetArgs.value = argBundle
    sheetState.show()
  }
}
