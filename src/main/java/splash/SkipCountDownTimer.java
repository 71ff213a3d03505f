/*
 * Countdown for the splash ad that ticks once a second and shows the whole seconds left on the
 * skip label. When it runs out, it reports the display as finished to the view model and opens the
 * home page.
 */
package splash;

import android.os.CountDownTimer;

import com.zaldavan.otter.mobile.screen.splash.SplashViewModel;

import app.ui.binding2.SplashBinding;

import java.util.Locale;


public final class SkipCountDownTimer extends CountDownTimer {
  public final SplashPresenter presenter;
  public final SplashBinding binding;
  public final SplashViewModel viewModel;

  public SkipCountDownTimer(SplashPresenter presenter, long totalTimeInMillis,
      SplashBinding binding, SplashViewModel viewModel) {
    super(totalTimeInMillis, 1000L);
    this.presenter = presenter;
    this.binding = binding;
    this.viewModel = viewModel;
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Integer division drops the remainder, so 2500 ms left shows 2.
    binding.skipText.setText(String.format(Locale.getDefault(), "\u8df3\u8fc7\u5e7f\u544a %d", Long.valueOf(millisUntilFinished / 1000L)));
  }

  @Override
  public final void onFinish() {
    viewModel.handleEvent(SplashEvent.Display.Finished.INSTANCE);
    presenter.openHomePage();
  }
}
