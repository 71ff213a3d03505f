/*
 * Sends the presenter's router to the splash destination using the app's navigation directions.
 */
package app.home.ui

import app.inject.NavDirections as AppNavDirections

internal class NavigateToSplashRef(
  private val presenter: HomePresenter
) : () -> Unit {
  override fun invoke() {
    presenter.navigator.router.navigate(AppNavDirections.actionSplash())
  }
}
