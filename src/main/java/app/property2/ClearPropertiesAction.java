/*
 * When AccountStateObserver reports that login is required, resets the ConfigStore and subscribes
 * ClearPropertiesObserver to log the outcome.
 */
package app.property2;

import auth.AccountStateObserver;
import belnovel.ConfigStore;

public final class ClearPropertiesAction implements AccountStateObserver.Listener {

  public final ConfigStore repository;

  public ClearPropertiesAction(ConfigStore repository) {
    this.repository = repository;
  }

  @Override
  public void onLoginRequired() {
    repository.reset().subscribe(new ClearPropertiesObserver());
  }
}
