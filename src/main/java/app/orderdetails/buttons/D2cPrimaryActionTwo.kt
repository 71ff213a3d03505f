/*
 * Invoking it emits SharedButtonAction into the bottom button section view's actions, and the Unit
 * argument is ignored.
 */
package app.orderdetails.buttons

import app.markers.SharedButtonAction
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.BottomButtonSectionView

class D2cPrimaryActionTwo(private val view: BottomButtonSectionView) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        view.actions.emit(SharedButtonAction)
    }
}
