package printing;

import di.ActivityComponent;

/** The Wi-Fi pairing feature component that the pairing screens build on the activity component. */
public interface PrinterRalteDexComponent {

  /** Builds the feature component over the activity component it depends on. */
  final class Factory {
    public static final Factory INSTANCE = new Factory();

    private Factory() {}

    public PrinterRalteDexComponent create(ActivityComponent activityComponent) {
      return new PrinterRalteDexComponentImpl(activityComponent);
    }
  }
}
