/*
 * Supplies SimulatedUsbAdapter objects to Dagger. It takes the same seven dependency types as the
 * Bluetooth simulator's factory. The constructor or create keeps one provider per dependency. get
 * reads every provider and forwards the values through newInstance to the adapter's constructor,
 * so each get call yields a fresh adapter. Dependencies are resolved lazily, at get time rather
 * than when the factory is made.
 */
package com.stripe.stripeterminal.internal.common.adapter;

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.time.Clock;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.api.ApiClient;
import com.stripe.stripeterminal.internal.common.appinfo.ApplicationInformation;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SimulatedUsbAdapter_Factory implements Factory<SimulatedUsbAdapter> {
  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;

  /**
   * Stores the seven providers without calling them, so no dependency is created or looked up at
   * this point.
   */
  public SimulatedUsbAdapter_Factory(Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider) {
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.simulatorConfigurationRepositoryProvider = simulatorConfigurationRepositoryProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
  }

  @Override
  public SimulatedUsbAdapter get() {
    // All providers are queried again on every call, in constructor order, clock first and reader
    // info factory last. Any sharing of a clock, dispatcher or API client between adapters comes
    // from the providers' own scoping, never from this factory.
    return newInstance(clockProvider.get(), dispatcherProvider.get(), simulatorConfigurationRepositoryProvider.get(), statusManagerProvider.get(), apiClientProvider.get(), applicationInformationProvider.get(), bbposReaderInfoFactoryProvider.get());
  }

  /**
   * Same as calling the constructor; every call returns a distinct factory.
   */
  public static SimulatedUsbAdapter_Factory create(Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider) {
    return new SimulatedUsbAdapter_Factory(clockProvider, dispatcherProvider, simulatorConfigurationRepositoryProvider, statusManagerProvider, apiClientProvider, applicationInformationProvider, bbposReaderInfoFactoryProvider);
  }

  /**
   * Usable without Dagger when the dependencies are already at hand. Because get delegates here,
   * this is the only spot that fixes the argument order against SimulatedUsbAdapter's constructor.
   */
  public static SimulatedUsbAdapter newInstance(Clock clock, CoroutineDispatcher dispatcher,
      SimulatorConfigurationRepository simulatorConfigurationRepository,
      TerminalStatusManager statusManager, ApiClient apiClient,
      ApplicationInformation applicationInformation, BbposReaderInfoFactory bbposReaderInfoFactory)
      {
    return new SimulatedUsbAdapter(clock, dispatcher, simulatorConfigurationRepository, statusManager, apiClient, applicationInformation, bbposReaderInfoFactory);
  }
}
