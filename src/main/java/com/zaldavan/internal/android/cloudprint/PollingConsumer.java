/*
 * Side-effect consumer whose id picks the action for each emitted item. With id 0, target is a
 * CloudPrinterTask and each PrintEvent is logged to analytics as a polling outcome with its job
 * id. With any other id, target is a PrintQueueService and each PrintQueueUpdate reposts the
 * service's notification built from the update's state.
 */
package com.zaldavan.internal.android.cloudprint;

import android.content.Context;

import print.event.PrintEvent;

import io.reactivex.rxjava3.functions.Consumer;

import notification.NotificationPoster;

public final class PollingConsumer implements Consumer<Object> {

  public final int id;
  public final Object target;

  public PollingConsumer(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    int id = this.id;
    Object target = this.target;
    switch (id) {
      case 0:
        {
          CloudPrinterTask task = (CloudPrinterTask) target;
          PrintEvent status = (PrintEvent) o;
          task.analytics.logPrintJobOutcome(
              "POLLING", task.printerInfo, task.queueId, status.getPrintJobId(), status);
          return;
        }
      // Every id except 0 lands here, so target must be a PrintQueueService and o a
      // PrintQueueUpdate, or the casts throw ClassCastException.
      default:
        {
          PrintQueueService service = (PrintQueueService) target;
          PrintQueueUpdate update = (PrintQueueUpdate) o;
          Context applicationContext = service.getApplicationContext();
          new NotificationPoster(applicationContext)
              .post(service.notificationId(), service.buildNotification(update.state));
          return;
        }
    }
  }
}
