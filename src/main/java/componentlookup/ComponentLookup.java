package componentlookup;

import android.app.Activity;

import app.inject.ActivityComponentImpl;
import component.DaggerfragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/** Finds the component of the given type that an activity's screens are injected from. */
public final class ComponentLookup {
  private ComponentLookup() {}

  /**
   * The activity's own component when it is of that type; else the root's printer details
   * component; null for any other type.
   */
  public static Object find(Activity activity, Class<?> type) {
    Object component = ((GeneratedComponentManager<?>) activity).generatedComponent();
    if (type.isInstance(component)) {
      return component;
    }
    if (type == DaggerfragmentComponent.class && component instanceof ActivityComponentImpl) {
      return ((ActivityComponentImpl) component).appComponent.printerDetailsComponentProvider.get();
    }
    return null;
  }
}
