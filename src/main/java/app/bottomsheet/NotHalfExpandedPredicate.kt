/*
 * A confirm-value predicate for the sheet state that rejects only HalfExpanded, so the sheet
 * cannot settle there.
 */
package app.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
 object NotHalfExpandedPredicate : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return value != ModalBottomSheetValue.HalfExpanded
    }
}
