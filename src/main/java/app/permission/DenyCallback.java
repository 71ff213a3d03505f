/*
 * Empty implementation of PermissionRequestor.SettingsNavigator that declares no members.
 */
package app.permission;

public final class DenyCallback implements PermissionRequestor.SettingsNavigator {}
