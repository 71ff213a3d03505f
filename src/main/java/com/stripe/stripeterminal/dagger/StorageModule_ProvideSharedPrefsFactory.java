/*
 * Supplies the core SharedPrefs type by passing an SdkSharedPrefs, taken from a provider, through
 * StorageModule.provideSharedPrefs. get() fetches the SdkSharedPrefs first and only then calls the
 * module. The module's return value is null-checked before it reaches the graph, and nothing is
 * cached between calls.
 */
package com.stripe.stripeterminal.dagger;

import javax.inject.Provider;

import com.stripe.core.storage.SharedPrefs;
import com.stripe.stripeterminal.internal.common.storage.SdkSharedPrefs;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class StorageModule_ProvideSharedPrefsFactory implements Factory<SharedPrefs> {
    private final StorageModule module;
    private final Provider<SdkSharedPrefs> sdkSharedPrefsProvider;

    public StorageModule_ProvideSharedPrefsFactory(StorageModule module, Provider<SdkSharedPrefs> sdkSharedPrefsProvider) {
        this.module = module;
        this.sdkSharedPrefsProvider = sdkSharedPrefsProvider;
    }

    public static StorageModule_ProvideSharedPrefsFactory create(StorageModule module, Provider<SdkSharedPrefs> sdkSharedPrefsProvider) {
        return new StorageModule_ProvideSharedPrefsFactory(module, sdkSharedPrefsProvider);
    }

    /**
     * The caller resolves the argument. This method adds only the null check, which throws a
     * NullPointerException when the module returns null.
     */
    public static SharedPrefs provideSharedPrefs(StorageModule instance, SdkSharedPrefs sdkSharedPrefs) {
        SharedPrefs prefs = instance.provideSharedPrefs(sdkSharedPrefs);
        Preconditions.checkNotNull(prefs);
        return prefs;
    }

    @Override
    public SharedPrefs get() {
        return provideSharedPrefs(this.module, this.sdkSharedPrefsProvider.get());
    }
}
