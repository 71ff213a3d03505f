/*
 * Handles a click on a welcome-page link. Each event is logged to the presenter's router as a
 * welcome_page_action with a type. The presenter then navigates to a web view showing a URL read
 * from string resources, and the index given at construction picks which link.
 */
package app.normezo;

import com.zaldavan.otter.mobile.screen.normezo.NormeZoPresenter;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.functions.Consumer;

import com.google.common.collect.ImmutableMap;

/**
 * Handles clicks on the privacy link (index 0) and the terms of service link.
 */
public final class WelcomeActionListener implements Consumer<Object> {
  public final NormeZoPresenter presenter;
  public final int index;
  public WelcomeActionListener(NormeZoPresenter presenter, int index) {
    this.index = index;
    this.presenter = presenter;
  }

  @Override
  public void accept(Object event) {
    // Index 0 selects the privacy link; every other value, not only 1, falls to the terms of
    // service branch, which is logged with type policy.
    switch (index) {
      case 0:
        presenter.router.trackEventWithProperties("welcome_page_action", ImmutableMap.of("type", "privacy"));
        presenter.navigator.navigate(new NormeZoToWebViewArgs(
            presenter.context.getResources().getString(R.string.privacy_url)));
        break;
      default:
        presenter.router.trackEventWithProperties("welcome_page_action", ImmutableMap.of("type", "policy"));
        presenter.navigator.navigate(new NormeZoToWebViewArgs(
            presenter.context.getResources().getString(R.string.tos_url)));
        break;
    }
  }
}
