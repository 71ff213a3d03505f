/*
 * Adapter that lets a state collector push each header view state into the header view.
 */
package valnevan

import app.orders.OrderHeaderViewState
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view.PelteDorHeaderView

internal class HeaderStateSubscriber(private val headerView: PelteDorHeaderView) {
    suspend operator fun invoke(state: OrderHeaderViewState) = headerView.setState(state)
}
