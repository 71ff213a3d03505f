/*
 * Abstract holder for what a transport backend needs: two AccountType2 clocks, a backend name and
 * the application Context.
 */
package app.backend;

import android.content.Context;

import timing.AccountType2;

public abstract class TransportContext {

  public abstract AccountType2 getClock();

  public abstract AccountType2 getUptimeClock();

  public abstract String getBackendName();

  public abstract Context getApplicationContext();

}
