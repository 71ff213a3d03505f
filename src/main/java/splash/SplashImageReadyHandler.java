/*
 * Callback that runs with the loaded splash ad image. It marks the preload complete, reads the
 * ad's duration from its properties and hands the first configured action to ItemConsumer. It then
 * shows the image with a click listener and writes the starting skip label. Last, it starts a
 * SkipCountDownTimer stored on the presenter, so skipping or teardown can cancel it.
 */
package splash;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zaldavan.otter.mobile.screen.splash.SplashViewModel;

import consumers.ItemConsumer;

import app.content.model.ContainerNode;

import app.ui.binding2.SplashBinding;

import imageload.LoadHandle;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners.AdClickListener;

import numbers.NumberParsing;

public final class SplashImageReadyHandler implements Function1 {
  public final SplashPresenter presenter;
  public final LoadHandle preloader;
  public final SplashViewModel viewModel;
  public final SplashBinding binding;
  public final ContainerNode.Section.Group.Entry.ContentContainer adConfig;

  public SplashImageReadyHandler(SplashPresenter presenter, LoadHandle preloader,
      SplashViewModel viewModel, SplashBinding binding, ContainerNode.Section.Group.Entry.ContentContainer adConfig) {
    this.presenter = presenter;
    this.preloader = preloader;
    this.viewModel = viewModel;
    this.binding = binding;
    this.adConfig = adConfig;
  }

  @Override
  public final Object invoke(Object o) {
    SplashViewModel viewModel = this.viewModel;
    Drawable drawable = (Drawable) o;
    SplashPresenter presenter = this.presenter;
    preloader.complete();
    ContainerNode.Section.Group.Entry.ContentContainer adConfig = this.adConfig;
    // Example: "5" gives 5 * 1000 = 5000 ms, and a missing value or one toIntOrNull rejects gives
    // 3000 ms.
    String duration = presenter.findPropertyValue("duration_in_seconds", adConfig.getProperties());
    // Falls back to three seconds when no valid duration is configured.
    long durationMillis = (duration == null || NumberParsing.toIntOrNull(duration) == null ? 3
        : NumberParsing.toIntOrNull(duration).intValue()) * 1000L;
    adConfig.getActions().stream().findFirst().ifPresent(new ItemConsumer(4, presenter, viewModel));
    SplashBinding binding = this.binding;
    binding.defaultContent.setVisibility(8);
    binding.adContainer.setVisibility(0);
    ImageView adImage = binding.adImage;
    adImage.setImageDrawable(drawable);
    adImage.setOnClickListener(new AdClickListener(presenter, viewModel, adConfig, 2));
    // The first label shows the full configured seconds, before the timer's first tick rewrites
    // it.
    String skipText = String.format(Locale.getDefault(), "\u8df3\u8fc7\u5e7f\u544a %d", Long.valueOf(durationMillis / 1000L));
    binding.skipText.setText(skipText);
    (presenter.countDownTimer = new SkipCountDownTimer(presenter, durationMillis + 1000L, binding, viewModel)).start();
    // Returns Unit because the Function1 contract requires a result.
    return Unit.INSTANCE;
  }
}
