/*
 * Invoking it emits StandardThirdButtonAction into the bottom button section view's actions, and
 * the Unit argument is ignored.
 */
package app.orderdetails.buttons

import app.markers.StandardThirdButtonAction
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.BottomButtonSectionView

class StandardPrimaryActionThree(private val view: BottomButtonSectionView) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        view.actions.emit(StandardThirdButtonAction)
    }
}
