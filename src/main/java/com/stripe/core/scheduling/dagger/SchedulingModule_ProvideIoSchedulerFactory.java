/*
 * Supplies an RxJava Scheduler by forwarding to the module's provideIoScheduler. A null check
 * guards the value before get or the static method returns it.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Preconditions;

public final class SchedulingModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideIoScheduler();
  }

  public static SchedulingModule_ProvideIoSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideIoScheduler() {
    Scheduler ioScheduler = SchedulingModule.INSTANCE.provideIoScheduler();
    Preconditions.checkNotNull(ioScheduler);
    return ioScheduler;
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested class, so it is created on the first create call and shared afterwards.
     */
    private static final SchedulingModule_ProvideIoSchedulerFactory INSTANCE = new SchedulingModule_ProvideIoSchedulerFactory();

    private InstanceHolder() {}
  }
}
