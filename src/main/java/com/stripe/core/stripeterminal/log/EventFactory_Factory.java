/*
 * Supplies EventFactory instances to Dagger by reading a Clock from the stored provider on each
 * get() and handing it to the EventFactory constructor. newInstance builds one directly from a
 * Clock already in hand.
 */
package com.stripe.core.stripeterminal.log;

import javax.inject.Provider;

import com.stripe.core.time.Clock;

import dagger.internal.Factory;

public final class EventFactory_Factory implements Factory<EventFactory> {
    private final Provider<Clock> clockProvider;

    public EventFactory_Factory(Provider<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static EventFactory_Factory create(Provider<Clock> clockProvider) {
        return new EventFactory_Factory(clockProvider);
    }

    public static EventFactory newInstance(Clock clock) {
        return new EventFactory(clock);
    }

    @Override
    public EventFactory get() {
        return newInstance(this.clockProvider.get());
    }
}
