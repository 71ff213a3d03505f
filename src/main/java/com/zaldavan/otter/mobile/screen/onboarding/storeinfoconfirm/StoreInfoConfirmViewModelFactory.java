/*
 * Creates StoreInfoConfirmViewModel instances for Dagger from seven providers. get pulls one value
 * from each provider on every call and hands them to newInstance, which calls the view model
 * constructor. A new view model is built on each call; whether the dependencies are shared depends
 * on the providers.
 */
package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;

import app.analytics.setup.AnalyticsTracker;

import auth.UserAccountManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import app.facility.ConnectionRepository;
import app.facility.EcdRepository;

import javax.inject.Provider;

import com.google.common.collect.ImmutableMap;

import organization2.OrganizationRepository;

public final class StoreInfoConfirmViewModelFactory implements Factory<StoreInfoConfirmViewModel> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<UserAccountManager> cssAccountManagerProvider;
    private final Provider<EcdRepository> ecdRepositoryProvider;
    /**
     * A raw ImmutableMap provider; its value is passed as the last constructor argument.
     */
    private final Provider<ImmutableMap> graphqlBuilderFactoryProvider;
    private final Provider<ConnectionRepository> onboardingRepositoryProvider;
    private final Provider<OrganizationRepository> organizationRepositoryProvider;
    private final Provider<Gson> parserProvider;

    /**
     * The argument order follows the newInstance parameter list, not the field declaration order,
     * and it must match the view model constructor.
     */
    public StoreInfoConfirmViewModel get() {
        return newInstance(this.ecdRepositoryProvider.get(), this.organizationRepositoryProvider.get(), this.onboardingRepositoryProvider.get(),
                this.analyticsProvider.get(), this.cssAccountManagerProvider.get(), this.parserProvider.get(),
                this.graphqlBuilderFactoryProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public StoreInfoConfirmViewModelFactory(Provider<EcdRepository> ecdRepositoryProvider,
            Provider<OrganizationRepository> organizationRepositoryProvider, Provider<ConnectionRepository> onboardingRepositoryProvider,
            Provider<AnalyticsTracker> analyticsProvider, Provider<UserAccountManager> cssAccountManagerProvider,
            Provider<Gson> parserProvider, Provider<ImmutableMap> graphqlBuilderFactoryProvider) {
        this.ecdRepositoryProvider = ecdRepositoryProvider;
        this.organizationRepositoryProvider = organizationRepositoryProvider;
        this.onboardingRepositoryProvider = onboardingRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.cssAccountManagerProvider = cssAccountManagerProvider;
        this.parserProvider = parserProvider;
        this.graphqlBuilderFactoryProvider = graphqlBuilderFactoryProvider;
    }

    /**
     * Static, so code that already holds the dependencies can build the view model without any
     * providers.
     */
    public static StoreInfoConfirmViewModel newInstance(EcdRepository ecdRepository, OrganizationRepository organizationRepository,
            ConnectionRepository connectionRepository, AnalyticsTracker analyticsTracker, UserAccountManager cssAccountManager, Gson gson,
            ImmutableMap graphqlBuilderFactory) {
        return new StoreInfoConfirmViewModel(ecdRepository, organizationRepository, connectionRepository, analyticsTracker, cssAccountManager,
                gson, graphqlBuilderFactory);
    }
}
