/*
 * Immutable value pairing a permission name with a required flag that defaults to true.
 */
package app.permission;

import org.immutables.value.Value;

@Value.Immutable(builder = false, copy = false)
@Value.Style(allParameters = true)
public abstract class PermissionRequest {

    public abstract String getPermission();

    @Value.Default
    public boolean isRequired() {
        return true;
    }
}
