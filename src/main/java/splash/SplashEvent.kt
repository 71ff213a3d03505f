package splash

/**
 * What happens on the splash screen, as SplashViewModel.handleEvent takes it: the splash ad is
 * displayed and later finishes, the user dismisses or skips it, or a signed-in user is recognised.
 */
sealed class SplashEvent {
    sealed class Display : SplashEvent() {
        object Displayed : Display()
        object Finished : Display()
    }

    object Dismissed : SplashEvent()
    object Skipped : SplashEvent()
    object LoggedIn : SplashEvent()
}
