/*
 * A callable that tracks a splash_clicked event through the splash view model when invoked.
 */
package splash

import com.zaldavan.otter.mobile.screen.splash.SplashViewModel

class SplashClickAction(
    private val viewModel: SplashViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.trackEvent("splash_clicked")
    }
}
