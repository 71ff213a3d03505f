/*
 * Provider whose get returns the ChatSdk supplied by ServiceLocator.featureFlags and throws
 * NullPointerException when it is null.
 */
package valnevan;

import app.di4.ServiceLocator;
import javax.inject.Provider;
import sdk.init.ChatSdk;
import java.util.Objects;

public final class ChatSdkProvider implements Provider {
  public final ServiceLocator source;

  public ChatSdkProvider(ServiceLocator source) {
    this.source = source;  }

  @Override
  public Object get() {
    ChatSdk instance = this.source.featureFlags();
    Objects.requireNonNull(instance);
    return instance;
  }
}
