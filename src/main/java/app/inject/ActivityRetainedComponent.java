/*
 * Holds the objects scoped to one retained component: a lifecycle and a reset-status tracker, each
 * behind a memoizing switching provider. It also hands out activity component builders that point
 * back at this instance and its singleton component. Both providers are created in the
 * constructor, but each object is only built on its first get().
 */
package app.inject;

import javax.inject.Provider;
import printer.resettracking.ResetStatusTracker;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {

  /**
   * Handed to each ActivityComponentBuilderImpl built by activityComponentBuilder(), so they all share this retained component.
   */
  public final ActivityRetainedComponent activityRetainedSelf = this;

  public final OtterAppComponent singletonComponent;

  public Provider<ActivityRetainedLifecycle> sessionProvider;
  public Provider<ResetStatusTracker> storeProvider;

  public ActivityRetainedComponent(OtterAppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // DoubleCheck caches the first result, so every get() returns the same RetainedLifecycleImpl
    // while this component lives. Id 0 selects that case in the switch below.
    this.sessionProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(0));
    // Id 1 selects ResetStatusTracker, which is likewise created once and then shared.
    this.storeProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(1));
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Returns the memoized instance from sessionProvider, so repeated calls yield the same
    // lifecycle object.
    return sessionProvider.get();
  }

  @Override
  public final ActivityComponentBuilderImpl activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(
        singletonComponent, activityRetainedSelf);
  }

  /**
   * Chooses what to build from an int id rather than using one class per binding. The id given at
   * construction must match a case in get().
   */
  public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {

    public final int switchId;

    public ActivityRetainedSwitchingProvider(int switchId) {
      this.switchId = switchId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (switchId) {
        case 0: 
          return (T) new RetainedLifecycleImpl();
        case 1: 
          return (T) new ResetStatusTracker();
        // Any id other than 0 or 1 fails at once instead of returning null.
        default: throw new AssertionError(switchId);
      }
    }
  }
}
