package splash;

import com.zaldavan.otter.mobile.screen.splash.SplashFragment;

/**
 * Target that the splash fragment base casts its component to for injection.
 */
public interface SplashInjector {
  void inject(SplashFragment fragment);
}
