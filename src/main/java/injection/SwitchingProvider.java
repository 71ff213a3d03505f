/*
 * Builds a TutorialHolder on each get, pulling the tutorial fragment, the activity component and
 * analytics from their own providers at that moment. The id fixed at construction picks the case,
 * and get has just one.
 */
package injection;

import analytics.Analytics;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.tutorial.TutorialFragment;
import di.ActivityComponent;
import javax.inject.Provider;
import tutorialinjection.TutorialHolder;

/** The Wi-Fi tutorial's provider: the id picks what it builds (13, the tutorial's holder). */
public final class SwitchingProvider<T> implements Provider<T> {
  public final Provider<TutorialFragment> fragment;
  public final Provider<ActivityComponent> dependencies;
  public final Provider<Analytics> analytics;
  public final int id;

  public SwitchingProvider(
      Provider<TutorialFragment> fragment,
      Provider<ActivityComponent> dependencies,
      Provider<Analytics> analytics,
      int id) {
    this.fragment = fragment;
    this.dependencies = dependencies;
    this.analytics = analytics;
    this.id = id;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    // Only id 13 builds anything, and each call makes a new TutorialHolder, so nothing is cached
    // here.
    if (id == 13) {
      // The unchecked cast holds only when T is TutorialHolder; any other T fails at the caller's
      // use, not here.
      return (T) new TutorialHolder(fragment.get(), dependencies.get(), analytics.get());
    }
    // Any other id has no case, so get fails with an AssertionError that carries that id.
    throw new AssertionError(id);
  }
}
