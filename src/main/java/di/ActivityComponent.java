package di;

/**
 * The activity component as the printer feature components see it: what it hands to the printer
 * screens (deps.CloudPrintDeps). The app's activity component (app.inject.ActivityComponentBase)
 * implements it, so a screen finds it with ComponentLookup.find(activity, ActivityComponent.class).
 */
public interface ActivityComponent extends deps.CloudPrintDeps {}
