/*
 * Empty implementation of PermissionRequestor.RationaleChecker that declares no members.
 */
package app.permission;

public final class GrantCallback implements PermissionRequestor.RationaleChecker {}
