package splash;

import com.zaldavan.otter.mobile.screen.splash.SplashViewModel;

import splash2.PrivacyPolicyDialog;

/**
 * Privacy-policy dialog callback that keeps a reference to the splash view model.
 */
public final class SplashModelHolder implements PrivacyPolicyDialog.Callback {
  public final SplashViewModel viewModel;

  public SplashModelHolder(SplashViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
