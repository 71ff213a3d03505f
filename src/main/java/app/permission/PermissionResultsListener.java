/*
 * Callback that receives the permission results summary.
 */
package app.permission;

public interface PermissionResultsListener {
    void onResults(final PermissionsSummary summary);
}
