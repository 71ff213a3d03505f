/*
 * Supplies SdkSharedPrefs objects for Dagger's Factory interface, built from an application
 * Context and an RxJava Scheduler taken from two Providers when get() runs.
 */
package com.stripe.stripeterminal.internal.common.storage;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

public final class SdkSharedPrefs_Factory implements Factory<SdkSharedPrefs> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public SdkSharedPrefs_Factory(Provider<Context> applicationContextProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public SdkSharedPrefs get() {
    // Both providers are read on each call and a new SdkSharedPrefs is built each time, so any
    // sharing of one instance must come from how this factory is used.
    return newInstance(applicationContextProvider.get(), ioSchedulerProvider.get());
  }

  public static SdkSharedPrefs_Factory create(Provider<Context> applicationContextProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new SdkSharedPrefs_Factory(applicationContextProvider, ioSchedulerProvider);
  }

  public static SdkSharedPrefs newInstance(Context applicationContext, Scheduler ioScheduler) {
    return new SdkSharedPrefs(applicationContext, ioScheduler);
  }
}
