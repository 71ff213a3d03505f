/*
 * Navigates through the presenter's navigator to a single destination, always passing the string
 * "HOME_TAB".
 */
package app.home.ui

import app.inject.NavDirections

/** Open the store selection fragment */
private class HomeTabTrackingAction(
    private val presenter: HomePresenter,
) : () -> Unit {

    override fun invoke() {
        presenter.navigator.navigate(
            NavDirections.ActionToSelbeLioFragment("HOME_TAB")
        )
    }
}
