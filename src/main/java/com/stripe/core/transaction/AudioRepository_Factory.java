/*
 * Builds AudioRepository instances for Dagger from an AppDispatchers value read from the single
 * stored provider at each get().
 */
package com.stripe.core.transaction;

import javax.inject.Provider;

import dagger.internal.Factory;

import dispatchers.AppDispatchers;

public final class AudioRepository_Factory implements Factory<AudioRepository> {
    /**
     * Yields the whole AppDispatchers object, which is passed unchanged to the AudioRepository
     * constructor.
     */
    private final Provider<AppDispatchers> ioProvider;

    public AudioRepository_Factory(Provider<AppDispatchers> ioProvider) {
        this.ioProvider = ioProvider;
    }

    public static AudioRepository_Factory create(Provider<AppDispatchers> ioProvider) {
        return new AudioRepository_Factory(ioProvider);
    }

    public static AudioRepository newInstance(AppDispatchers appDispatchers) {
        return new AudioRepository(appDispatchers);
    }

    @Override
    public AudioRepository get() {
        return newInstance(this.ioProvider.get());
    }
}
