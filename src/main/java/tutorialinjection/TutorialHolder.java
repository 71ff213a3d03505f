package tutorialinjection;

import analytics.Analytics;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.tutorial.TutorialFragment;
import di.ActivityComponent;

/**
 * What the Wi-Fi tutorial's injection builds for the screen: the fragment with the feature
 * component's dependency and the analytics. The fragment calls none of its members, and nothing
 * in the tree says what the tutorial's pages or buttons do, so it holds them and no more.
 */
public final class TutorialHolder {
  public final TutorialFragment fragment;
  public final ActivityComponent dependencies;
  public final Analytics analytics;

  public TutorialHolder(TutorialFragment fragment, ActivityComponent dependencies, Analytics analytics) {
    this.fragment = fragment;
    this.dependencies = dependencies;
    this.analytics = analytics;
  }
}
