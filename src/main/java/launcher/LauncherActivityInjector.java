package launcher;

/**
 * Implemented by the activity component: called once an activity with nothing to inject has its
 * component.
 */
public interface LauncherActivityInjector {
  void onActivityCreated();
}
