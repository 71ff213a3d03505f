/*
 * Provider that builds one of two objects, chosen by kind, from three injected providers. It
 * builds a new object on each call to get.
 */
package app.backend;

import android.content.Context;

import app.di8.FactoryProvider;

import javax.inject.Provider;

import eventstore.AvailabilityConstraint;

import timing.AccountType2;

public final class ProviderFactory implements FactoryProvider {
  public final int kind;
  public final Provider contextProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;

  public ProviderFactory(Provider contextProvider, FactoryProvider secondProvider, FactoryProvider thirdProvider, int kind) {
    this.kind = kind;
    this.contextProvider = contextProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    // Kind 0 builds an EcdStorePerformance from a Context and two AccountType2 values. Any other
    // kind builds an AvailabilityConstraint from a Context, a String and an Integer. The providers
    // are queried in the order context, second, third. A value of the wrong type fails with a
    // ClassCastException, and a null Integer fails when it is unboxed.
    switch (this.kind) {
      case 0:
        Context context = (Context) this.contextProvider.get();
        AccountType2 clock = (AccountType2) this.secondProvider.get();
        return new EcdStorePerformance(context, clock, (AccountType2) this.thirdProvider.get());
      default:
        Context context2 = (Context) this.contextProvider.get();
        String str = (String) this.secondProvider.get();
        return new AvailabilityConstraint(((Integer) this.thirdProvider.get()).intValue(), str, context2);
    }
  }
}
