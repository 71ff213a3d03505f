/*
 * Serves the pairing component's dependency as the tutorial's ActivityComponent, reading it on
 * each get.
 */
package tutorialinjection;

import di.ActivityComponent;
import javax.inject.Provider;
import printing.PrinterRalteDexComponent;
import printing.PrinterRalteDexComponentImpl;

/** Provides the Wi-Fi tutorial the pairing feature component's dependency. */
public final class TutorialComponentProvider implements Provider<ActivityComponent> {
  public final PrinterRalteDexComponent component;

  public TutorialComponentProvider(PrinterRalteDexComponent component) {
    this.component = component;
  }

  @Override
  public ActivityComponent get() {
    // The cast requires a PrinterRalteDexComponentImpl; any other PrinterRalteDexComponent throws
    // ClassCastException here.
    return ((PrinterRalteDexComponentImpl) component).dependency();
  }
}
