package app.home.ui

import app.home.HomeEvent

/**
 * Click callback of an image card: sends a click for the card's position.
 */
class InvokeFirstAction(
    private val homeItemIndex: Int,
    private val callback: (HomeEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(HomeEvent.HomeItemEvent.Click(homeItemIndex))
    }
}

/**
 * Visibility callback of an image card: sends a display for the card's position.
 */
class InvokeSecondAction(
    private val homeItemIndex: Int,
    private val callback: (HomeEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(HomeEvent.HomeItemEvent.Display(homeItemIndex))
    }
}
