/*
 * Contract for a push messaging service that the messaging manager starts, stops and asks for a
 * token status. By default it returns null from filterIntent and reports itself unavailable.
 */
package app.dispatch;

import android.content.Intent;

import com.zaldavan.android.internal.messaging.MessagingManager;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2.PushService;

import io.reactivex.rxjava3.core.Completable;

public interface MessagingProvider {
  PushService getService();

  Completable startService(MessagingManager manager);

  Completable stopService(MessagingManager manager);

  default Intent filterIntent(Intent intent) {
    return null;
  }

  io.reactivex.rxjava3.core.Single getStatus();

  default boolean isAvailable() {
    return false;
  }
}
