/*
 * Exposes the ContentResolver returned by an ApplicationModule instance as a Dagger binding. get()
 * calls provideContentResolver on that module and throws if it yields null.
 */
package com.stripe.core.dagger.modules;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class ApplicationModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
    /**
     * Unlike the factories here that call a static INSTANCE module, this one keeps the module
     * object it was given. It calls that module on every get(), so it must be supplied once
     * through the constructor or create().
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvideContentResolverFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static ApplicationModule_ProvideContentResolverFactory create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvideContentResolverFactory(applicationModule);
    }

    public static ContentResolver provideContentResolver(ApplicationModule applicationModule) {
        ContentResolver provideContentResolver = applicationModule.provideContentResolver();
        Preconditions.checkNotNullFromProvides(provideContentResolver);
        return provideContentResolver;
    }

    @Override // javax.inject.Provider
    public ContentResolver get() {
        // The resolver is requested from the module on each call rather than stored in the
        // factory.
        return provideContentResolver(this.module);
    }
}
