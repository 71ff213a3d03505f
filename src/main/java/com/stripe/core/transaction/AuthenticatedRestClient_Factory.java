/*
 * Builds AuthenticatedRestClient instances for Dagger from a base RestClient, a UserAgent source
 * and a TransactionRepository. The RestClient and the repository are resolved at each get(). The
 * UserAgent provider itself is handed to the client, so the user agent is read only when the
 * client asks for it and is not fixed at construction.
 */
package com.stripe.core.transaction;

import javax.inject.Provider;

import com.stripe.core.restclient.RestClient;
import com.stripe.proto.model.rest.UserAgent;

import dagger.internal.Factory;

public final class AuthenticatedRestClient_Factory implements Factory<AuthenticatedRestClient> {
    private final Provider<RestClient> baseRestClientProvider;
    private final Provider<UserAgent> userAgentProvider;
    private final Provider<TransactionRepository> transactionRepositoryProvider;

    public AuthenticatedRestClient_Factory(Provider<RestClient> baseRestClientProvider, Provider<UserAgent> userAgentProvider, Provider<TransactionRepository> transactionRepositoryProvider) {
        this.baseRestClientProvider = baseRestClientProvider;
        this.userAgentProvider = userAgentProvider;
        this.transactionRepositoryProvider = transactionRepositoryProvider;
    }

    public static AuthenticatedRestClient_Factory create(Provider<RestClient> baseRestClientProvider, Provider<UserAgent> userAgentProvider, Provider<TransactionRepository> transactionRepositoryProvider) {
        return new AuthenticatedRestClient_Factory(baseRestClientProvider, userAgentProvider, transactionRepositoryProvider);
    }

    public static AuthenticatedRestClient newInstance(RestClient restClient, Provider<UserAgent> userAgentProvider, TransactionRepository transactionRepository) {
        return new AuthenticatedRestClient(restClient, userAgentProvider, transactionRepository);
    }

    @Override
    public AuthenticatedRestClient get() {
        // Passing userAgentProvider without calling get() lets the client obtain a UserAgent
        // later. Resolving it here would lock in whatever value the provider returned at build
        // time.
        return newInstance(this.baseRestClientProvider.get(), this.userAgentProvider, this.transactionRepositoryProvider.get());
    }
}
