/*
 * Immutable per-permission state built from a PermissionRequest, a status and a required flag,
 * with no builder. isGranted and getDescription are derived once at construction, from the
 * request's isRequired and getPermission respectively.
 */
package app.permission;

import org.immutables.value.Value;

@Value.Immutable(copy = false, builder = false)
@Value.Style(allParameters = true)
public abstract class PrinterPermissionState {

    public abstract PermissionRequest getSummary();

    public abstract PermissionStatus getPermission();

    public abstract boolean isRequired();

    @Value.Derived
    public boolean isGranted() {
        return getSummary().isRequired();
    }

    @Value.Derived
    public String getDescription() {
        return getSummary().getPermission();
    }

}
