package app.inject;

/** Carries the singleton and activity-retained components an activity component is built from. */
public final class ActivityComponentImpl {
  public final ActivityRetainedComponent activityRetainedComponent;

  public final OtterAppComponent singletonComponent;

  /**
   * Builds no objects of its own. It only passes its two parents on to whatever is built from it.
   */
  public ActivityComponentImpl(
      OtterAppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
