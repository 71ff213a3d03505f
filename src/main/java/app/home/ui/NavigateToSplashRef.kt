package app.home.ui

import app.inject.AppNavDirections

/**
 * Takes no arguments, so it can be passed directly wherever a () -> Unit callback is expected.
 */
internal class NavigateToSplashRef(
  private val presenter: HomePresenter
) : () -> Unit {
  override fun invoke() {
    presenter.navigator.navController.navigate(AppNavDirections.actionSplash())
  }
}
