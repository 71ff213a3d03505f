/*
 * Stand-in for the OPPO / HeyTap push SDK's package helpers: whether a package is installed and
 * its version code, read from the PackageManager (0 when it is not installed).
 */
package com.heytap.mcssdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Utils {
    private Utils() {}

    public static boolean isExistPackage(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
