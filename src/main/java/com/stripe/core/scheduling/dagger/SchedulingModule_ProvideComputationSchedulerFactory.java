/*
 * Supplies an RxJava Scheduler for computation work. Both get and the static method forward to the
 * module, and a null from the module raises an exception instead of entering the graph.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Preconditions;

public final class SchedulingModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideComputationScheduler();
  }

  public static SchedulingModule_ProvideComputationSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideComputationScheduler() {
    Scheduler computationScheduler = SchedulingModule.INSTANCE.provideComputationScheduler();
    // checkNotNull throws NullPointerException on null, so a module that returns nothing fails
    // when the value is injected.
    Preconditions.checkNotNull(computationScheduler);
    return computationScheduler;
  }

  public static final class InstanceHolder {
    private static final SchedulingModule_ProvideComputationSchedulerFactory INSTANCE = new SchedulingModule_ProvideComputationSchedulerFactory();

    private InstanceHolder() {}
  }
}
