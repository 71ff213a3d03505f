package menu.management.ui

import androidx.compose.runtime.Composer
import f1.i3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hands the dialog content to the sheet host, then expands the sheet.
class SheetShowAction(
    private val content: (Function2<Composer, Int, Unit>) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: i3_2,
    private val onDismiss: () -> Unit,
    private val onExpandedChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Content is handed over before the expand is launched, so the sheet already has it when
        // expanding.
        content(
            q1.b_2.c(-2125066532, ManageMenuDialogContent(sheetState, onDismiss, onExpandedChange, scope), true)
        )
        scope.launch {
            EditMenuSheetExpander(sheetState)
        }
    }
}
