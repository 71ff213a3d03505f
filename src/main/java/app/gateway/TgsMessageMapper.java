/*
 * Implements three RxJava mapping steps of the TGS connection in one Function, choosing the step
 * by the kind fixed at construction. Each step reads or changes state on the owning TgsConnection:
 * the sequence counter, the pending-ping map, the scheduler worker, the ack timeout and the
 * outbound subject. Because that state is shared, every mapper built for one connection numbers
 * messages and tracks pings through the same objects.
 */
package app.gateway;

import com.zaldavan.otter.mobile.feature.tgs.TgsConnectionException;
import push.PushService;
import com.zaldavan.notifier.api.shared.ServiceApp;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2;
import com.zaldavan.tgs.gateway.v1.ClientMessage;
import com.zaldavan.tgs.gateway.v1.Message;
import com.zaldavan.tgs.gateway.v1.Ping;
import com.google.protobuf.GeneratedMessageLite;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.time.Instant;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class TgsMessageMapper implements Function {
  public final int kind; public final TgsConnection owner; public TgsMessageMapper(TgsConnection owner, int kind){this.kind = kind; this.owner = owner;}
  // kind 0 stamps outgoing messages with a sequence number, kind 1 builds a ping with a timeout, otherwise a service app is mapped to its push service.
  @Override public final Object apply(Object value) { Object result; int kind = this.kind; TgsConnection owner = this.owner; switch(kind){
    case 0: { ClientMessage message=(ClientMessage)value; owner.getClass();
      // Only messages that carry a Message payload get a number; the others pass through
      // unchanged. Protobuf messages are immutable, so both the payload and the outer message are
      // rebuilt. getAndIncrement hands out the counter's current value and then advances it, so
      // two messages in a row get, for example, seqno 7 and then 8.
      if (message.hasMessage()) { ClientMessage.Builder builder=(ClientMessage.Builder)message.toBuilder(); Message.Builder messageBuilder=(Message.Builder)message.getMessage().toBuilder(); long seqno=owner.currentSeqno.getAndIncrement(); messageBuilder.setSeqno(seqno); Message updated=(Message)messageBuilder.build(); builder.setMessage(updated); message=(ClientMessage)builder.build(); }
      result=message; break; }
    // The tick value is ignored; each tick produces one ping. A random nonce identifies the ping.
    // A task scheduled ackTimeout seconds ahead fails outboundSubject with a
    // TgsConnectionException unless its Disposable, stored under that nonce in pendingPings, is
    // disposed first. The timer is armed before the ping message is built.
    case 1: { Long tick=(Long)value; owner.getClass(); String pingId=UUID.randomUUID().toString(); Instant sentAt=Instant.now(); Runnable timeoutTask=() -> owner.outboundSubject.onError(new TgsConnectionException("Pong not received (startTime: " + sentAt + ", nonce: " + pingId + ")")); TimeUnit unit=TimeUnit.SECONDS; Disposable pending=owner.worker.schedule(timeoutTask, owner.ackTimeout, unit); owner.pendingPings.put(pingId, pending); ClientMessage.Builder builder=ClientMessages.createClientMessage(owner.sessionId); Ping.Builder pingBuilder=Ping.newBuilder(); pingBuilder.setNonce(pingId); Ping ping=(Ping)pingBuilder.build(); builder.setPing(ping); result=(ClientMessage)builder.build(); break; }
    default: { ServiceApp2 app=(ServiceApp2)value; owner.getClass(); ServiceApp.ServiceAppBuilder builder=ServiceApp.newBuilder(); String appId=app.appId(); builder.setAppId(appId); PushService pushService=PushService.PUSH_SERVICE_UNKNOWN; ServiceApp2.PushService service=app.service();
      // Each listed enum constant maps to the push service of the same name. Any other constant is
      // logged and sent as PUSH_SERVICE_UNKNOWN, the default set before the switch.
      switch (service){ case PUSH_SERVICE_UNKNOWN: pushService=PushService.PUSH_SERVICE_UNKNOWN; break; case PUSH_SERVICE_APNS: pushService=PushService.PUSH_SERVICE_APNS; break; case PUSH_SERVICE_FCM: pushService=PushService.PUSH_SERVICE_FCM; break; case PUSH_SERVICE_HUAWEI: pushService=PushService.PUSH_SERVICE_HUAWEI; break; case PUSH_SERVICE_OPPO: pushService=PushService.PUSH_SERVICE_OPPO; break; case PUSH_SERVICE_VIVO: pushService=PushService.PUSH_SERVICE_VIVO; break; case PUSH_SERVICE_BAIDU: pushService=PushService.PUSH_SERVICE_BAIDU; break; default: { Timber.Forest forest=Timber.Forest; forest.tag("TgsConnection"); forest.d("Received unknown service: %s", new Object[]{service.name()}); } }
      builder.setService(pushService); result=(ServiceApp)builder.build(); } }
    return result; }
}
