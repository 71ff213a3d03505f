/*
 * Holds the state of one connected cloud printer, which the print and message code share. Each
 * instance creates its own random session key and a job counter that starts at 0 and gives ids to
 * all outgoing messages. The printer and printerStatus fields can be changed later, and status
 * updates replace printerStatus before a message is built. A name relay and a state relay start
 * with an empty name and CONNECTING.
 */
package app.print.cloud;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics;
import com.zaldavan.internal.android.cloudprint.PrintCredentials;
import com.zaldavan.internal.android.cloudprint.CloudPrintClient;

import printer.sdk.PrinterApi;

import format.PrintFormat;

import java.time.Duration;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class PrinterConnection {
  public final String sessionKey;
  public final PrinterInfo printerInfo;
  public final PrinterMessageFactory messageBuilder;
  public final PrinterApi connector;
  public final Set<PrintFormat> capabilities;
  public final AtomicLong jobCounter;
  public final com.jakewharton.rxrelay3.Relay<String> nameStream;
  public final CloudPrintClient client;
  public final CloudPrintAnalytics eventLogger;
  public final com.jakewharton.rxrelay3.BehaviorRelay stateStream;
  public final Duration timeout;
  /**
   * These two fields can be reassigned, so readers on other threads may see either the old or the
   * new value.
   */
  public PrintCredentials printer;
  public PrinterStatus printerStatus;

  public PrinterConnection(PrintCredentials printer, PrinterInfo printerInfo, PrinterApi connector, PrinterStatus printerStatus, PrinterMessageFactory messageBuilder, Set<PrintFormat> capabilities, CloudPrintClient client, CloudPrintAnalytics eventLogger, Duration timeout) {
    // The relay starts with an empty string, so a new subscriber always gets a value, even before
    // any name is pushed.
    com.jakewharton.rxrelay3.BehaviorRelay nameRelay = com.jakewharton.rxrelay3.BehaviorRelay.createDefault("");
    // Wrap the relay for thread-safe emission.
    this.nameStream = nameRelay.toSerialized();
    this.jobCounter = new AtomicLong(0L);
    // A new key is made for each connection, so a reconnect to the same printer gets a different
    // session key.
    this.sessionKey = UUID.randomUUID().toString();
    this.stateStream = com.jakewharton.rxrelay3.BehaviorRelay.createDefault(ConnectionState.CONNECTING);
    this.printer = printer;
    this.printerInfo = printerInfo;
    this.connector = connector;
    this.printerStatus = printerStatus;
    this.messageBuilder = messageBuilder;
    this.capabilities = capabilities;
    this.client = client;
    this.eventLogger = eventLogger;
    this.timeout = timeout;
  }

  @Override
  public final String toString() {
    // Built from the instance id and the credential email, and used as a readable label, for
    // example "abc,PRINTER-NAME:x".
    return this.printerInfo.instanceId() + ",PRINTER-NAME:" + this.printer.email();
  }

  public enum ConnectionState {
    CONNECTING,
    CONNECTED;

    private ConnectionState() {
    }
  }
}
