/*
 * Looks up a peripheral's connection state by id, and maps each state to a label string resource.
 * DEFAULT reports UNKNOWN for every id.
 */
package app.printer.state;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import java.time.Instant;

public interface PrinterStatusSource {

  public UnknownStatusSource DEFAULT = new UnknownStatusSource();

  public enum ConnectionState {
    UNKNOWN(R.string.printer_status_unknown),
    DISCONNECTED(R.string.printer_status_offline),
    CONNECTING(R.string.printer_status_connecting),
    CONNECTED(R.string.printer_status_connected),
    ;

    @StringRes public final int labelRes;

    private ConnectionState(int labelRes) {
      this.labelRes = labelRes;
    }
  }

  public ConnectionState getConnectionState(String peripheralId);

  /**
   * Returns null unless an implementation overrides it with a real update time.
   */
  public default Instant getLastUpdated() {
    return null;
  }
}
