package app.gateway;

import app.di.Provider;
import app.di5.SystemDependencies;
import app.util.Preconditions;
import com.zaldavan.android.internal.messaging.MessagingManager;

import java.util.Optional;

/**
 * Supplies the optional MessagingManager from the component, asking again on every get.
 */
public final class MessagingProvider implements Provider {
  public final SystemDependencies component;

  public MessagingProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    Optional<MessagingManager> instance = component.getMessagingClient();
    // Only the Optional reference is checked. An empty Optional is returned as is, so callers must
    // handle absence.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
