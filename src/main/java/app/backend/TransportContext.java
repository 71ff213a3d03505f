/*
 * Abstract source of two clocks, a backend name and an Android application context for transport
 * code.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public abstract class TransportContext {

  public abstract Clock getClock();

  public abstract Clock getUptimeClock();

  public abstract String getBackendName();

  public abstract Context getApplicationContext();

}
