/*
 * Bridges Firebase Cloud Messaging callbacks into a MessagingManager that the subclass supplies.
 * New tokens are wrapped with the app's package name and the FCM service before being handed over.
 * Incoming messages are reduced to a type, their data map and a delivery priority. Deleted-message
 * notices become a value on the manager's deletion relay. Each callback calls getMessagingManager
 * afresh.
 */
package com.zaldavan.android.internal.messaging;

import com.zaldavan.android.internal.messaging.Message.MessagePriority;
import com.zaldavan.internal.android.network.models.notifier.ImmutableServiceApp;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2.PushService;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.dispatch.ImmutableDeviceToken;

import java.util.Map;

import com.google.firebase.messaging.RemoteMessage;

public abstract class GoogleMessagingService extends FirebaseMessagingService {
  @Override
  public final void onNewToken(String token) {
    MessagingManager manager = getMessagingManager();
    ImmutableServiceApp app =
        new ImmutableServiceApp(
            getApplicationContext().getPackageName(), PushService.PUSH_SERVICE_FCM);
    // The check runs after the manager and app are built, so a null token still calls
    // getMessagingManager before throwing.
    if (token == null) {
      throw new NullPointerException("token");
    }
    manager.handleNewToken(new ImmutableDeviceToken(app, token));
  }

  @Override
  public final void onMessageReceived(RemoteMessage message) {
    MessagePriority priority;
    MessagingManager manager = getMessagingManager();
    // With a null default this acts like get, so type is null when the payload has no "type" key.
    String type = message.getData().getOrDefault("type", null);
    Map<String, String> data = message.getData();

    // Lookup order is the delivered priority, then a reduced-priority flag, then the requested
    // priority. For example, with no delivered value, a reduced flag of "1" and a requested
    // "high", the result is NORMAL.
    String delivered_priority = message.toIntent().getStringExtra("google.delivered_priority");
    if (delivered_priority == null) {
      String priority_reduced = message.toIntent().getStringExtra("google.priority_reduced");
      if ("1".equals(priority_reduced)) {
        // A reduced priority is reported as normal.
        delivered_priority = "normal";
      } else {
        delivered_priority = message.toIntent().getStringExtra("google.priority");
      }
    }

    // Any other value maps to UNKNOWN, including null when none of the three extras is present.
    if ("high".equals(delivered_priority)) {
      priority = MessagePriority.HIGH;
    } else if ("normal".equals(delivered_priority)) {
      priority = MessagePriority.NORMAL;
    } else {
      priority = MessagePriority.UNKNOWN;
    }

    manager.processMessage(type, data, priority, PushService.PUSH_SERVICE_FCM);
  }

  @Override
  public final void onDeletedMessages() {
    // Each notice pushes 1L, so subscribers get one event per callback.
    getMessagingManager().deletionSubject.accept(1L);
  }

  public abstract MessagingManager getMessagingManager();
}
