/*
 * Turns the result of a Wi-Fi network request into the result of a Single. Whether the printer's
 * network comes up or is reported unavailable, it completes the Single with a pair of itself and
 * the network, and the network is null when unavailable. Passing itself lets a later stage
 * unregister this callback.
 */
package error;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Pair;

import io.reactivex.rxjava3.core.SingleEmitter;

import timber.log.Timber;

public final class PrinterNetworkCallback extends ConnectivityManager.NetworkCallback {
  public final String ssid;
  public final SingleEmitter<Pair<ConnectivityManager.NetworkCallback, Network>> emitter;

  public PrinterNetworkCallback(String ssid, SingleEmitter<Pair<ConnectivityManager.NetworkCallback, Network>> emitter) {
    this.ssid = ssid;
    this.emitter = emitter;
  }

  @Override
  public void onAvailable(Network network) {
    Timber.Forest forest = Timber.Forest;
    forest.tag("OneClickWifiSelectedVM");
    forest.d("Connected to network: %s(%s)", ssid, network);
    Pair<ConnectivityManager.NetworkCallback, Network> connection = Pair.create(this, network);
    // A SingleEmitter keeps only its first signal, so any callback after the first has no effect.
    emitter.onSuccess(connection);
  }

  @Override
  public void onUnavailable() {
    Timber.Forest forest = Timber.Forest;
    forest.tag("OneClickWifiSelectedVM");
    forest.d("Cannot find a printer network: %s", ssid);
    Pair<ConnectivityManager.NetworkCallback, Network> nullConnection = Pair.create(this, null);
    emitter.onSuccess(nullConnection);
  }
}
