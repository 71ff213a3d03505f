package printing;

import di.ActivityComponent;

/** The Wi-Fi pairing feature component: holds the activity component it was built on. */
public final class PrinterRalteDexComponentImpl implements PrinterRalteDexComponent {
  public final ActivityComponent activityComponent;

  public PrinterRalteDexComponentImpl(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  /** The component's dependency, the activity component. */
  public ActivityComponent dependency() {
    return activityComponent;
  }
}
