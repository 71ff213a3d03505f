/*
 * Debug-logs TGS traffic under the tag TgsConnection, with one Consumer serving both directions:
 * kind 0 logs outgoing ClientMessages as Sending, and any other kind logs incoming GatewayMessages
 * as Receiving.
 */
package app.gateway;

import app.collections.MessageFormatter;
import com.zaldavan.tgs.gateway.v1.ClientMessage;
import com.zaldavan.tgs.gateway.v1.GatewayMessage;
import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class TgsMessageLogger implements Consumer {
  public final int kind; public final TgsConnection owner; public TgsMessageLogger(TgsConnection owner, int kind){this.kind = kind; this.owner = owner;}
  /**
   * Each line reads "[session] Sending: summary", session id first, so mixed traffic can be told
   * apart by session; a value of the wrong class for the kind throws ClassCastException.
   */
  @Override public final void accept(Object value) { String summary; String sessionId; Timber.Forest forest; int kind = this.kind; TgsConnection owner = this.owner; switch(kind){
    case 0: { ClientMessage message=(ClientMessage)value; owner.getClass(); forest=Timber.Forest; forest.tag("TgsConnection"); sessionId=message.getTabletSessionId(); summary=MessageFormatter.summarize(message); forest.d("[%s] Sending: %s", new Object[]{sessionId,summary}); break; }
    default: { GatewayMessage message=(GatewayMessage)value; owner.getClass(); forest=Timber.Forest; forest.tag("TgsConnection"); sessionId=message.getTabletSessionId(); summary=MessageFormatter.summarize(message); forest.d("[%s] Receiving: %s", new Object[]{sessionId,summary}); } }
  }
}
