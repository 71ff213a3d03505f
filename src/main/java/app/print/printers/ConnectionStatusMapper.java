/*
 * Turns the outcome of a print queue status request into a PrintQueueStateImpl for one fixed set
 * of credentials. The mode chosen at construction decides whether the input is treated as a
 * success response or as an error.
 */
package app.print.printers;

import com.zaldavan.internal.android.cloudprint.CloudPrintCredentials;
import com.zaldavan.internal.android.network.CSSHttpException;
import com.zaldavan.internal.android.network.cloudprint.PrintQueueStatusResponse;

public final class ConnectionStatusMapper implements io.reactivex.rxjava3.functions.Function {
  public final int mode;
  public final CloudPrintCredentials printQueue;

  public ConnectionStatusMapper(CloudPrintCredentials printQueue, int mode) {
    this.mode = mode;
    this.printQueue = printQueue;
  }

  @Override
  public final Object apply(Object obj) {
    // Mode 0 maps a status response to CONNECTED; every other mode falls through and treats the
    // input as a Throwable.
    switch (mode) {
      case 0: {
          PrintQueueStatusResponse it = (PrintQueueStatusResponse)obj;
          final DataRepository.ConnectionStatus connectionStatus = DataRepository.ConnectionStatus.CONNECTED;
          return new PrintQueueStateImpl(this.printQueue, connectionStatus);
      }
    }
    // Only CSSHttpException status codes are inspected: 401 or 403 gives UNAUTHORIZED and 404
    // gives NOT_FOUND, while a code such as 500, or any other exception type, falls through to
    // ERROR.
    final Throwable it = (Throwable)obj;
    if (it instanceof CSSHttpException) {
      final int statusCode = ((CSSHttpException)it).getStatusCode();
      if (statusCode != 401 && statusCode != 403) {
        if (statusCode == 404) {
          final DataRepository.ConnectionStatus connectionStatus = DataRepository.ConnectionStatus.NOT_FOUND;
          return new PrintQueueStateImpl(this.printQueue, connectionStatus);
        }
      } else {
        final DataRepository.ConnectionStatus connectionStatus = DataRepository.ConnectionStatus.UNAUTHORIZED;
        return new PrintQueueStateImpl(this.printQueue, connectionStatus);
      }
    }
    final DataRepository.ConnectionStatus connectionStatus = DataRepository.ConnectionStatus.ERROR;
    return new PrintQueueStateImpl(this.printQueue, connectionStatus);
  }
}
