/*
 * Collects the singleton and activity-retained components when it is constructed and the activity
 * through a setter, then passes all three to a new ActivityComponentImpl in build(). activity(...)
 * must be called before build().
 */
package app.inject;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** Carries the singleton and activity-retained components an activity component is built from. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final ActivityRetainedComponent activityRetainedComponent;

  public final OtterAppComponent singletonComponent;

  public Activity activity;

  public ActivityComponentBuilderImpl(
      OtterAppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ActivityComponentBuilderImpl activity(Activity activity) {
    // A null activity is rejected here at once with a NullPointerException. Returning this lets
    // the setter be chained straight into build().
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponentImpl build() {
    // Throws IllegalStateException if activity(...) was never called, so ActivityComponentImpl is
    // never built without an activity.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
  }
}
