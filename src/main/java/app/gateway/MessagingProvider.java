/*
 * Supplies the Optional<MessagingManager> from component.getMessagingClient() on every get(). The
 * null check covers only the Optional itself: an empty Optional passes through, so consumers must
 * handle a missing manager.
 */
package app.gateway;

import javax.inject.Provider;
import app.di5.SystemDependencies;
import com.zaldavan.android.internal.messaging.MessagingManager;

import java.util.Optional;
import java.util.Objects;

public final class MessagingProvider implements Provider {
  public final SystemDependencies component;

  public MessagingProvider(SystemDependencies component) {
    super();
    this.component = component;
  }

  @Override
  public final Object get() {
    Optional<MessagingManager> instance = component.getMessagingClient();
    Objects.requireNonNull(instance);
    return instance;
  }
}
