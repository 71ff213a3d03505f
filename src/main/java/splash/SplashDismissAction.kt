/*
 * A callable that tracks a splash_dismissed event through the splash view model when invoked.
 */
package splash

import com.zaldavan.otter.mobile.screen.splash.SplashViewModel

class SplashDismissAction(
    private val viewModel: SplashViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.trackEvent("splash_dismissed")
    }
}
