/*
 * Handles printer events and incoming protocol bytes for a UcpConnectionManager, with kind
 * choosing the behavior. Kind 0 connects added printers, disconnects deleted ones and sends a
 * status update for any other change. Connections are looked up by printer id in the manager's
 * connections map. Kind 1 parses incoming bytes and sends each message to the session or the
 * general handler. Kinds 2, 3 and 4 form a chain: take all connections, combine one stream per
 * connection, then turn each combined array of pairs into a map. Unknown printers and bad bytes
 * are reported through errorCallback instead of failing the stream.
 */
package app.print.cloud;

import android.util.Pair;

import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.cloudprint2.tgs.v1.Message$PrinterMessage;
import com.zaldavan.internal.android.ucp.UcpProtocolException;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import io.reactivex.rxjava3.functions.Function;

import com.google.common.collect.ImmutableMap;

import textutil.TextUtils2;

import app.dispatch.DispatchFunction2;

import app.errors.ErrorCallback;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import timber.log.Timber;

import ucp.v1.Message;
import ucp.v1.Printer;
import ucp.v1.PrinterMessage;
import ucp.v1.Status;
import ucp.v1.Update;

public final class UcpMessageHandler implements Function {
  public final int kind;
  public final UcpConnectionManager handler;

  public UcpMessageHandler(UcpConnectionManager handler, int kind) {
    this.kind = kind;
    this.handler = handler;
  }

  @Override
  public final Object apply(Object input) {
    int kind = this.kind;
    UcpConnectionManager handler = this.handler;
    switch(kind) {
      case 0: {
        PrinterChangeEvent event = (PrinterChangeEvent) input;
        io.reactivex.rxjava3.core.Flowable result;
        // Only an ADDED event opens a connection, and the connection is built from the event's
        // snapshot.
        if (PrinterChangeEvent.Type.ADDED == event.type()) {
          handler.logChange(1, event);
          result = handler.connect(event.snapshot());
        } else {
          PrinterChangeEvent.Type deleted = PrinterChangeEvent.Type.DELETED;
          PrinterChangeEvent.Type type = event.type();
          ConcurrentHashMap connections = handler.connections;
          ErrorCallback errorCallback = handler.errorCallback;
          // Any type other than ADDED or DELETED is treated as a change to a printer that is
          // already connected.
          if (deleted == type) {
            handler.logChange(2, event);
            PrinterSnapshot snapshot = event.snapshot();
            PrinterConnection connection = (PrinterConnection) connections.get(snapshot.printer().id());
            if (connection != null) {
              // The disconnect marks the printer UNAVAILABLE.
              result = handler.disconnect(connection, PrinterAvailability.UNAVAILABLE);
            } else {
              String message = "Attempting to disconnect a non-existing printer: " + snapshot.printer().id();
              errorCallback.onError(new UcpProtocolException(message));
              Timber.Forest tree = Timber.Forest;
              tree.tag("UcpMessageHandler");
              tree.d(message);
              int bufferSize = io.reactivex.rxjava3.core.Flowable.a;
              result = io.reactivex.rxjava3.internal.operators.flowable.o_2.b;
            }
          } else {
            PrinterConnection connection = (PrinterConnection) connections.get(event.snapshot().printer().id());
            if (connection == null) {
              errorCallback.onError(new UcpProtocolException("Observed printer changes on unknown printer: "
                  + event.snapshot().description()));
              int bufferSize = io.reactivex.rxjava3.core.Flowable.a;
              result = io.reactivex.rxjava3.internal.operators.flowable.o_2.b;
            } else {
              handler.logChange(3, event);
              // The new status is stored on the connection first, so the update below and later
              // readers see it.
              connection.printerStatus = event.snapshot().status();
              // This draws from the same counter as job replies, so update and job messages share
              // one id sequence per connection.
              long messageId = connection.jobCounter.getAndIncrement();
              PrinterStatus printerStatus = connection.printerStatus;
              PrinterMessageFactory messageFactory = connection.messageBuilder;
              Message$PrinterMessage.Builder printerMessageBuilder = Message$PrinterMessage.newBuilder();
              printerMessageBuilder.setSessionKey(connection.sessionKey);
              Printer printer = PrinterMessageFactory.buildPrinter(connection.printerInfo, connection.capabilities);
              Status status = PrinterMessageFactory.buildStatus(printerStatus);
              GeneratedMessageLite.Builder messageBuilder = PrinterMessageFactory.newMessageBuilder(messageFactory.origin, messageId);
              GeneratedMessageLite.Builder updateMessageBuilder = PrinterMessage.newBuilder();
              GeneratedMessageLite.Builder updateBuilder = Update.newBuilder();
              // Each setter runs after copyOnWrite, so an earlier built message never shares the
              // builder's instance. Dropping a copyOnWrite call could change a message that was
              // already built.
              updateBuilder.copyOnWrite();
              Update.setPrinter((Update) updateBuilder.instance, printer);
              updateBuilder.copyOnWrite();
              Update.setStatus((Update) updateBuilder.instance, status);
              Update update = (Update) updateBuilder.build();
              updateMessageBuilder.copyOnWrite();
              PrinterMessage.setUpdate((PrinterMessage) updateMessageBuilder.instance, update);
              PrinterMessage updateMessage = (PrinterMessage) updateMessageBuilder.build();
              messageBuilder.copyOnWrite();
              Message.setPrinterMessage((Message) messageBuilder.instance, updateMessage);
              // The update is nested as Update inside PrinterMessage inside Message, and the outer
              // message is tagged with the connection's session key.
              printerMessageBuilder.setMessage((Message) messageBuilder.build());
              result = io.reactivex.rxjava3.core.Flowable.t((Message$PrinterMessage) printerMessageBuilder.b());
            }
          }
        }
        return result;
      }
      case 1: {
        ByteString bytes = (ByteString) input;
        io.reactivex.rxjava3.core.Flowable result;
        try {
          Message$PrinterMessage message = Message$PrinterMessage.parseFrom(bytes);
          String sessionKey = message.getSessionKey();
          UcpConnectionManager.logMessage(message, "Receiving");
          // A non-empty session key sends the message to the session handler, and a null or empty
          // key sends it to the general handler.
          result = !TextUtils2.isNullOrEmpty(sessionKey) ? handler.handleSessionMessage(message, sessionKey) : handler.handleMessage(message);
        } catch (InvalidProtocolBufferException e) {
          handler.errorCallback.onError(e);
          Timber.Forest tree = Timber.Forest;
          tree.tag("UcpMessageHandler");
          tree.d("Failed to deserialize message: %s. Ignoring", bytes.toString());
          int bufferSize = io.reactivex.rxjava3.core.Flowable.a;
          result = io.reactivex.rxjava3.internal.operators.flowable.o_2.b;
        }
        return result;
      }
      case 2: {
        // The live view of the map values is returned, so it reflects connections present when it
        // is traversed.
        return handler.connections.values();
      }
      case 3: {
        Collection connections = (Collection) input;
        // Each connection is mapped to its own source by the manager.
        List sources = (List) connections.stream().map(new DispatchFunction2(11, handler)).collect(Collectors.toList());
        // With no connections, combineLatest would complete without emitting, so an empty map is
        // emitted directly instead.
        return sources.isEmpty() ? io.reactivex.rxjava3.core.Observable.just(ImmutableMap.of())
            : io.reactivex.rxjava3.core.Observable.combineLatest(sources, new UcpMessageHandler(handler, 4));
      }
      default: {
        Object[] results = (Object[]) input;
        // Every combined element must be a Pair, or the copy throws ArrayStoreException. Two pairs
        // with the same key make toMap throw IllegalStateException.
        return (Map) Arrays.stream(Arrays.copyOf(results, results.length, Pair[].class))
            .collect(Collectors.toMap(new ProtoMapper(8), new ProtoMapper(9)));
      }
    }
  }
}
