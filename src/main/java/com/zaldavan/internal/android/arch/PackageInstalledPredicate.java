/*
 * Tests whether a package name is installed by asking PackageManager for its info with the
 * GET_META_DATA flag. Navigator.openUri uses it to pick the first installed app market from its
 * list.
 */
package com.zaldavan.internal.android.arch;

import android.content.pm.PackageManager;

import java.util.function.Predicate;

public final class PackageInstalledPredicate implements Predicate {

  public final PackageManager packageManager;
  public final int type;

  /**
   * Navigator passes 0 for the second argument.
   */
  public PackageInstalledPredicate(PackageManager packageManager, int i) {
    this.type = i;
    this.packageManager = packageManager;
  }

  @Override
  public final boolean test(Object obj) {
    int i = this.type;
    PackageManager manager = this.packageManager;
    switch (i) {
      case 0:
        try {
          // getPackageInfo throws NameNotFoundException for a package that is not installed, and
          // that case returns false rather than propagating.
          return manager.getPackageInfo(
              (String) obj,
              PackageManager.GET_META_DATA)
              != null;
        } catch (PackageManager.NameNotFoundException e) {
          return false;
        }
      default:
        try {
          return manager.getPackageInfo(
              (String) obj,
              PackageManager.GET_META_DATA)
              != null;
        } catch (PackageManager.NameNotFoundException e) {
          return false;
        }
    }
  }
}
