/*
 * Performs member injection into a SyncStoreInfoFragment; the base fragment calls it when the
 * fragment attaches.
 */
package app.onboarding.auth;

import com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoFragment;

public interface SyncStoreInfoInjector {
  void inject(SyncStoreInfoFragment target);
}
