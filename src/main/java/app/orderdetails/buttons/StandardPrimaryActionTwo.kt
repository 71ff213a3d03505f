/*
 * Invoking it emits StandardSecondButtonAction into the bottom button section view's actions, and
 * the Unit argument is ignored.
 */
package app.orderdetails.buttons

import app.markers.StandardSecondButtonAction
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.BottomButtonSectionView

class StandardPrimaryActionTwo(private val view: BottomButtonSectionView) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        view.actions.emit(StandardSecondButtonAction)
    }
}
