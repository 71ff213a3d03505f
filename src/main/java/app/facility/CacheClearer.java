/*
 * Implements the account-state listener by clearing the organization repository's cache each time
 * a login-required notification arrives.
 */
package app.facility;

import auth.AccountStateObserver;

import organization2.OrganizationRepository;

/** Clears the organization cache when notified. */
public final class CacheClearer implements AccountStateObserver.Listener {

  public final OrganizationRepository cacheManager;

  public CacheClearer(OrganizationRepository cacheManager) {
    this.cacheManager = cacheManager;
  }

  @Override
  public void onLoginRequired() {
    cacheManager.clearCache();
  }
}
