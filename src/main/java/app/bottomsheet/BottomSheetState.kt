/*
 * Pairs a Material sheet state with a coroutine scope so code outside a coroutine can open the
 * sheet. show() launches the suspend show() in that scope and returns immediately.
 */
package app.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
class BottomSheetState(val bottomSheetState: ModalBottomSheetState, val coroutineScope: CoroutineScope) {
    fun show()  {
        coroutineScope.launch {
            bottomSheetState.show()
        }
    }
}
