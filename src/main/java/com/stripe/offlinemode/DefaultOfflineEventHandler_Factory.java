/*
 * Builds DefaultOfflineEventHandler instances for Dagger from eleven dependencies, mostly
 * offline-mode helpers plus a clock, dispatchers, a network-status source and a discrete-scope
 * health logger. Each get() resolves every provider once and passes the results positionally to
 * newInstance, which forwards them unchanged to the handler's constructor. The constructor, create
 * and newInstance all use one parameter order, which differs from the alphabetical order of the
 * fields. Adding or removing a dependency therefore means editing the fields, all three signatures
 * and get() together.
 */
package com.stripe.offlinemode;

import javax.inject.Provider;

import flow.Call;

import com.stripe.core.device.ActiveReaderConfigListener;
import com.stripe.core.logging.HealthLogger;
import com.stripe.core.time.Clock;
import com.stripe.offlinemode.forwarding.OfflineForwardingManager;
import com.stripe.offlinemode.helpers.OfflineApiLevelChecker;
import com.stripe.offlinemode.helpers.OfflineConfigHelper;
import com.stripe.offlinemode.storage.OfflineRepository;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain;
import com.stripe.stripeterminal.external.models.NetworkStatus;
import com.stripe.stripeterminal.internal.common.api.PosInfoFactory;

import dagger.internal.Factory;

import dispatchers.AppDispatchers;

public final class DefaultOfflineEventHandler_Factory implements Factory<DefaultOfflineEventHandler> {
    /**
     * Fields are declared alphabetically, but the constructor assigns them in its own parameter
     * order, so match them by name, not by position. This one is typed ActiveReaderConfigListener
     * and fills the fifth constructor slot.
     */
    private final Provider<ActiveReaderConfigListener> activeReaderConfigRepositoryProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<AppDispatchers> dispatcherProvider;
    private final Provider<OfflineApiLevelChecker> offlineApiLevelCheckerProvider;
    private final Provider<OfflineConfigHelper> offlineConfigHelperProvider;
    /**
     * The four type arguments tie the logger to the offline domain and its discrete scope, with
     * their builders, so only a HealthLogger bound with exactly these types satisfies this
     * dependency.
     */
    private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider;
    private final Provider<OfflineForwardingManager> offlineForwardingManagerProvider;
    private final Provider<OfflineIdGenerator> offlineIdGeneratorProvider;
    private final Provider<OfflineRepository> offlineRepositoryProvider;
    private final Provider<PosInfoFactory> posInfoFactoryProvider;
    /**
     * The Call of NetworkStatus it yields is passed to the handler as the networkStatusFlow
     * argument.
     */
    private final Provider<Call<NetworkStatus>> stripeNetworkStatusFlowProvider;

    /**
     * Only stores the providers. Nothing is resolved until get(), so creating the factory builds
     * none of the dependencies.
     */
    public DefaultOfflineEventHandler_Factory(Provider<Clock> clockProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<OfflineIdGenerator> offlineIdGeneratorProvider, Provider<AppDispatchers> dispatcherProvider, Provider<ActiveReaderConfigListener> activeReaderConfigRepositoryProvider, Provider<OfflineApiLevelChecker> offlineApiLevelCheckerProvider, Provider<PosInfoFactory> posInfoFactoryProvider, Provider<OfflineForwardingManager> offlineForwardingManagerProvider, Provider<OfflineConfigHelper> offlineConfigHelperProvider, Provider<Call<NetworkStatus>> stripeNetworkStatusFlowProvider, Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider) {
        this.clockProvider = clockProvider;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        this.offlineIdGeneratorProvider = offlineIdGeneratorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.activeReaderConfigRepositoryProvider = activeReaderConfigRepositoryProvider;
        this.offlineApiLevelCheckerProvider = offlineApiLevelCheckerProvider;
        this.posInfoFactoryProvider = posInfoFactoryProvider;
        this.offlineForwardingManagerProvider = offlineForwardingManagerProvider;
        this.offlineConfigHelperProvider = offlineConfigHelperProvider;
        this.stripeNetworkStatusFlowProvider = stripeNetworkStatusFlowProvider;
        this.offlineDiscreteLoggerProvider = offlineDiscreteLoggerProvider;
    }

    /**
     * Takes the same eleven providers in the same order as the constructor. All eleven types
     * differ, so swapping two arguments fails to compile instead of silently miswiring the
     * handler.
     */
    public static DefaultOfflineEventHandler_Factory create(Provider<Clock> clockProvider, Provider<OfflineRepository> offlineRepositoryProvider, Provider<OfflineIdGenerator> offlineIdGeneratorProvider, Provider<AppDispatchers> dispatcherProvider, Provider<ActiveReaderConfigListener> activeReaderConfigRepositoryProvider, Provider<OfflineApiLevelChecker> offlineApiLevelCheckerProvider, Provider<PosInfoFactory> posInfoFactoryProvider, Provider<OfflineForwardingManager> offlineForwardingManagerProvider, Provider<OfflineConfigHelper> offlineConfigHelperProvider, Provider<Call<NetworkStatus>> stripeNetworkStatusFlowProvider, Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider) {
        return new DefaultOfflineEventHandler_Factory(clockProvider, offlineRepositoryProvider, offlineIdGeneratorProvider, dispatcherProvider, activeReaderConfigRepositoryProvider, offlineApiLevelCheckerProvider, posInfoFactoryProvider, offlineForwardingManagerProvider, offlineConfigHelperProvider, stripeNetworkStatusFlowProvider, offlineDiscreteLoggerProvider);
    }

    /**
     * Lets code outside the graph build a handler from values it already holds, in the same order
     * the constructor expects.
     */
    public static DefaultOfflineEventHandler newInstance(Clock clock, OfflineRepository offlineRepository, OfflineIdGenerator offlineIdGenerator, AppDispatchers appDispatchers, ActiveReaderConfigListener activeReaderConfigListener, OfflineApiLevelChecker offlineApiLevelChecker, PosInfoFactory posInfoFactory, OfflineForwardingManager offlineForwardingManager, OfflineConfigHelper offlineConfigHelper, Call<NetworkStatus> networkStatusFlow, HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder> healthLogger) {
        return new DefaultOfflineEventHandler(clock, offlineRepository, offlineIdGenerator, appDispatchers, activeReaderConfigListener, offlineApiLevelChecker, posInfoFactory, offlineForwardingManager, offlineConfigHelper, networkStatusFlow, healthLogger);
    }

    @Override
    public DefaultOfflineEventHandler get() {
        // Java evaluates these arguments left to right, so the providers are resolved in that
        // sequence. If one throws, the providers after it are never called and no handler is
        // created.
        return newInstance(this.clockProvider.get(), this.offlineRepositoryProvider.get(), this.offlineIdGeneratorProvider.get(), this.dispatcherProvider.get(), this.activeReaderConfigRepositoryProvider.get(), this.offlineApiLevelCheckerProvider.get(), this.posInfoFactoryProvider.get(), this.offlineForwardingManagerProvider.get(), this.offlineConfigHelperProvider.get(), this.stripeNetworkStatusFlowProvider.get(), this.offlineDiscreteLoggerProvider.get());
    }
}
