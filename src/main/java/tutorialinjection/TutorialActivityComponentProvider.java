/*
 * Serves Analytics from the activity component. Each get asks the component again.
 */
package tutorialinjection;

import analytics.Analytics;
import di.ActivityComponent;
import javax.inject.Provider;

/** Provides the Wi-Fi tutorial the activity component's analytics. */
public final class TutorialActivityComponentProvider implements Provider<Analytics> {
  public final ActivityComponent activityComponent;

  public TutorialActivityComponentProvider(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Analytics get() {
    // Whatever getEnvironment returns is what the tutorial receives as Analytics.
    return activityComponent.getEnvironment();
  }
}
