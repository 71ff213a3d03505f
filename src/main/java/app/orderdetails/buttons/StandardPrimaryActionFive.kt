/*
 * Invoking it emits SharedButtonAction, the same marker D2cPrimaryActionTwo sends, into the bottom
 * button section view's actions.
 */
package app.orderdetails.buttons

import app.markers.SharedButtonAction
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.BottomButtonSectionView

class StandardPrimaryActionFive(private val view: BottomButtonSectionView) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        view.actions.emit(SharedButtonAction)
    }
}
