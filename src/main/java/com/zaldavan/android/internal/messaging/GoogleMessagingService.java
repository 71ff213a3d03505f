package com.zaldavan.android.internal.messaging;

import com.zaldavan.android.internal.messaging.Message.MessagePriority;
import com.zaldavan.internal.android.network.models.notifier.ImmutableServiceApp;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2.PushService;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.dispatch.ImmutableDeviceToken;

import java.util.Map;

import wx.u_2;

/**
 * Every override is final, so all FCM traffic reaches the manager that the subclass supplies.
 */
public abstract class GoogleMessagingService extends FirebaseMessagingService {
  @Override
  public final void f(String token) {
    MessagingManager manager = getMessagingManager();
    ImmutableServiceApp app =
        new ImmutableServiceApp(
            getApplicationContext().getPackageName(), PushService.PUSH_SERVICE_FCM);
    if (token == null) {
      throw new NullPointerException("token");
    }
    manager.handleNewToken(new ImmutableDeviceToken(app, token));
  }

  @Override
  public final void e(u_2 message) {
    MessagePriority priority;
    MessagingManager manager = getMessagingManager();
    // Type is null when the map has no "type" entry; the message is still forwarded.
    String type = message.b().getOrDefault("type", null);
    Map<String, String> data = message.b();

    // Priority is resolved in order: delivered priority, then a reduced flag of "1" as normal,
    // then the requested priority.
    String delivered_priority = message.a.getString("google.delivered_priority");
    if (delivered_priority == null) {
      String priority_reduced = message.a.getString("google.priority_reduced");
      if ("1".equals(priority_reduced)) {
        // A reduced priority is reported as normal.
        delivered_priority = "normal";
      } else {
        delivered_priority = message.a.getString("google.priority");
      }
    }

    // Anything other than "high" or "normal", including no value, becomes UNKNOWN.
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
  public final void d() {
    getMessagingManager().deletionSubject.accept(1L);
  }

  public abstract MessagingManager getMessagingManager();
}
