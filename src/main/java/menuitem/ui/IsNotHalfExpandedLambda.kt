/*
 * Predicate over ModalBottomSheetValue returning true for every value except HalfExpanded, such as
 * Hidden or Expanded.
 */
package menuitem.ui

import androidx.compose.material.ModalBottomSheetValue

@PublishedApi
internal object IsNotHalfExpandedLambda : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean = it != ModalBottomSheetValue.HalfExpanded
}
