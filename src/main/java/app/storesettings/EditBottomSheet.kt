/*
 * Fills the settings bottom sheet with a number picker that picks by index, and can lay extra
 * content over it, such as a unit label. The caller owns the selected value: each scroll of the
 * picker reports an index through onValueChange, and onDoneClick and onCancelClick go to the sheet
 * layout.
 */
package app.storesettings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.drilldown.showDialog as BottomSheetContentLayout
import app.drilldown.drawNumberPicker
import app.theme2.Dimens

/**
 * Bottom sheet with a centered number picker; [extraContent] is drawn in a row
 * on top of the picker, offset by a fixed spacer.
 */
@Composable
fun EditBottomSheet(
    modifier: Modifier,
    pickerItemCount: Int,
    pickerStartIndex: Int,
    pickerVisibleItemCount: Int,
    onValueChange: (Int) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    extraContent: @Composable () -> Unit = {},
    title: @Composable () -> Unit,
) {
    // The sheet layout gets the title slot and both button callbacks, and places this Box as its
    // body.
    BottomSheetContentLayout(modifier, title, onDoneClick, onCancelClick) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The picker gets the start index, then the bounds 0 and pickerItemCount - 1, so 60
            // items give the indices 0 through 59.
            drawNumberPicker(
                pickerStartIndex,
                0,
                pickerItemCount - 1,
                onValueChange,
                Modifier.fillMaxWidth().wrapContentHeight(),
            )
            // A Box draws its children in order, so this Row sits over the centered picker, and
            // the spacer moves extraContent away from the center line.
            Row {
                Spacer(Modifier.width(Dimens.pickerLabelSpacing))
                extraContent()
            }
        }
    }
}
