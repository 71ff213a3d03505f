/*
 * Three outcomes of a permission check, used by PermissionsSummary to test and filter its items.
 */
package app.permission;

public enum PermissionStatus {
    DENIED,
    DENIED_PERMANENTLY,
    GRANTED
}
