/*
 * Builds BbposBluetoothAdapterLegacy instances for Dagger from twenty-eight dependencies, each
 * held as a Provider. The constructor and create() only store the providers, so nothing is
 * resolved while the graph is assembled; resolution happens inside get(), which calls every
 * provider once, in constructor parameter order, and passes the results positionally to
 * newInstance(). newInstance() forwards them unchanged to the adapter constructor, so that
 * parameter order is the contract the constructor, create() and get() all follow. The factory
 * caches no adapter, so each get() yields a new adapter built from whatever the providers return
 * at that moment.
 */
package com.stripe.stripeterminal.internal.common.adapter;

import android.bluetooth.BluetoothAdapter;

import javax.inject.Provider;

import com.stripe.core.bbpos.hardware.BbposTransactionListener;
import com.stripe.core.bbpos.hardware.DeviceListenerRegistry;
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.core.hardware.ReaderInfoController;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener;
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.updates.ReaderUpdateController;
import com.stripe.core.logging.HealthLogger;
import com.stripe.core.readerconnection.ConnectionManager;
import com.stripe.core.readerupdate.UpdateClient;
import com.stripe.core.readerupdate.UpdateInstaller;
import com.stripe.core.readerupdate.UpdateManager;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.TransactionManager;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.BluetoothScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.appinfo.ApplicationInformation;
import com.stripe.stripeterminal.internal.common.bluetooth.BluetoothBondStateReceiverManager;
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository;
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository;
import com.stripe.stripeterminal.internal.common.tokenrepositories.SessionTokenRepository;
import com.stripe.stripeterminal.internal.common.transaction.TransactionStateMachine;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import coroutines.AppDispatchers;

public final class BbposBluetoothAdapterLegacy_Factory implements Factory<BbposBluetoothAdapterLegacy> {
    /**
     * Field declaration order differs from the constructor's parameter order and has no effect;
     * only the order used in the constructor, create(), newInstance() and get() has to line up.
     */
    private final Provider<BluetoothAdapter> bluetoothAdapterProvider;
    /**
     * The bond-state receiver manager, the device name repository and the Android BluetoothAdapter
     * are the Bluetooth-specific inputs; each reaches the adapter as its own argument, with the
     * BluetoothAdapter in twenty-fourth position.
     */
    private final Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider;
    private final Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider;
    private final Provider<ConnectionManager> connectionManagerProvider;
    /**
     * The four type arguments tie this logger to the connectivity domain with a Bluetooth scope,
     * each paired with its builder type; because generic types are invariant, a provider with any
     * other type arguments will not compile here.
     */
    private final Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>> connectivityHealthLoggerProvider;
    /**
     * Configuration, EMV, magstripe, status and update listeners each come through their own
     * provider with a distinct type argument, so swapping two of them in the constructor is a
     * compile error rather than a silent miswiring.
     */
    private final Provider<ReactiveConfigurationListener> configListenerProvider;
    private final Provider<ApplicationInformation> applicationInformationProvider;
    /**
     * Two threading dependencies pass through: AppDispatchers from this provider and an RxJava
     * Scheduler from schedulerProvider; the factory chooses neither and only forwards what the
     * graph binds.
     */
    private final Provider<AppDispatchers> dispatcherProvider;
    /**
     * The device controller wrapper, the BbposTransactionListener and the listener registry arrive
     * as three separate objects; the factory registers nothing itself and only passes all three to
     * the adapter.
     */
    private final Provider<DeviceControllerWrapper> deviceControllerProvider;
    private final Provider<BbposTransactionListener> deviceListenerProvider;
    private final Provider<DeviceListenerRegistry> deviceListenerRegistryProvider;
    private final Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider;
    private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;
    private final Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider;
    /**
     * Typed as ProxyResourceRepository rather than a broader type, so the binding must supply that
     * type or a subtype of it.
     */
    private final Provider<ProxyResourceRepository> resourceRepositoryProvider;
    private final Provider<ReaderInfoController> readerInfoControllerProvider;
    private final Provider<ReaderUpdateController> readerUpdateControllerProvider;
    private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;
    private final Provider<SettingsRepository> settingsRepositoryProvider;
    /**
     * The status manager, transaction state machine and transaction manager are requested anew on
     * each get(); if the graph binds them as shared instances, every adapter built here works on
     * the same state.
     */
    private final Provider<TerminalStatusManager> statusManagerProvider;
    private final Provider<TransactionManager> transactionManagerProvider;
    private final Provider<TransactionStateMachine> transactionStateMachineProvider;
    private final Provider<UpdateClient> updateClientProvider;
    private final Provider<UpdateInstaller> updateInstallerProvider;
    private final Provider<UpdateManager> updateManagerProvider;
    private final Provider<ReactiveReaderUpdateListener> updateListenerProvider;

    /**
     * Stores each provider without calling it, so constructing the factory creates none of the
     * dependencies; no provider is null-checked here, and a null one only fails when get()
     * dereferences it.
     */
    public BbposBluetoothAdapterLegacy_Factory(Provider<UpdateClient> updateClientProvider, Provider<SessionTokenRepository> sessionTokenRepositoryProvider, Provider<Scheduler> schedulerProvider, Provider<AppDispatchers> dispatcherProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<TransactionManager> transactionManagerProvider, Provider<UpdateManager> updateManagerProvider, Provider<ReactiveConfigurationListener> configListenerProvider, Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider, Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider, Provider<ReactiveReaderStatusListener> readerStatusListenerProvider, Provider<ReactiveReaderUpdateListener> updateListenerProvider, Provider<UpdateInstaller> updateInstallerProvider, Provider<TerminalStatusManager> statusManagerProvider, Provider<TransactionStateMachine> transactionStateMachineProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<ReaderUpdateController> readerUpdateControllerProvider, Provider<ReaderInfoController> readerInfoControllerProvider, Provider<ApplicationInformation> applicationInformationProvider, Provider<DeviceControllerWrapper> deviceControllerProvider, Provider<ProxyResourceRepository> resourceRepositoryProvider, Provider<BluetoothAdapter> bluetoothAdapterProvider, Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>> connectivityHealthLoggerProvider, Provider<BbposTransactionListener> deviceListenerProvider, Provider<DeviceListenerRegistry> deviceListenerRegistryProvider, Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider) {
        this.updateClientProvider = updateClientProvider;
        this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.transactionManagerProvider = transactionManagerProvider;
        this.updateManagerProvider = updateManagerProvider;
        this.configListenerProvider = configListenerProvider;
        this.emvTransactionListenerProvider = emvTransactionListenerProvider;
        this.magstripeTransactionListenerProvider = magstripeTransactionListenerProvider;
        this.readerStatusListenerProvider = readerStatusListenerProvider;
        this.updateListenerProvider = updateListenerProvider;
        this.updateInstallerProvider = updateInstallerProvider;
        this.statusManagerProvider = statusManagerProvider;
        this.transactionStateMachineProvider = transactionStateMachineProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.bluetoothBondStateReceiverProvider = bluetoothBondStateReceiverProvider;
        this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
        this.readerUpdateControllerProvider = readerUpdateControllerProvider;
        this.readerInfoControllerProvider = readerInfoControllerProvider;
        this.applicationInformationProvider = applicationInformationProvider;
        this.deviceControllerProvider = deviceControllerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
        this.connectivityHealthLoggerProvider = connectivityHealthLoggerProvider;
        this.deviceListenerProvider = deviceListenerProvider;
        this.deviceListenerRegistryProvider = deviceListenerRegistryProvider;
        // Every field is final and set only in this constructor, so a factory's providers never
        // change after construction.
        this.bluetoothDeviceNameRepositoryProvider = bluetoothDeviceNameRepositoryProvider;
    }

    /**
     * Forwards to the constructor in the same order; the parameter named readerStatusProvider is
     * the eleventh argument and is stored as readerStatusListenerProvider.
     */
    public static BbposBluetoothAdapterLegacy_Factory create(Provider<UpdateClient> updateClientProvider, Provider<SessionTokenRepository> sessionTokenRepositoryProvider, Provider<Scheduler> schedulerProvider, Provider<AppDispatchers> dispatcherProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<TransactionManager> transactionManagerProvider, Provider<UpdateManager> updateManagerProvider, Provider<ReactiveConfigurationListener> configListenerProvider, Provider<ReactiveEmvTransactionListener> emvTransactionListenerProvider, Provider<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider, Provider<ReactiveReaderStatusListener> readerStatusProvider, Provider<ReactiveReaderUpdateListener> updateListenerProvider, Provider<UpdateInstaller> updateInstallerProvider, Provider<TerminalStatusManager> statusManagerProvider, Provider<TransactionStateMachine> transactionStateMachineProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<ReaderUpdateController> readerUpdateControllerProvider, Provider<ReaderInfoController> readerInfoControllerProvider, Provider<ApplicationInformation> applicationInformationProvider, Provider<DeviceControllerWrapper> deviceControllerProvider, Provider<ProxyResourceRepository> resourceRepositoryProvider, Provider<BluetoothAdapter> bluetoothAdapterProvider, Provider<HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder>> connectivityHealthLoggerProvider, Provider<BbposTransactionListener> deviceListenerProvider, Provider<DeviceListenerRegistry> deviceListenerRegistryProvider, Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider) {
        return new BbposBluetoothAdapterLegacy_Factory(updateClientProvider, sessionTokenRepositoryProvider, schedulerProvider, dispatcherProvider, connectionManagerProvider, transactionManagerProvider, updateManagerProvider, configListenerProvider, emvTransactionListenerProvider, magstripeTransactionListenerProvider, readerStatusProvider, updateListenerProvider, updateInstallerProvider, statusManagerProvider, transactionStateMachineProvider, settingsRepositoryProvider, bluetoothBondStateReceiverProvider, featureFlagsRepositoryProvider, readerUpdateControllerProvider, readerInfoControllerProvider, applicationInformationProvider, deviceControllerProvider, resourceRepositoryProvider, bluetoothAdapterProvider, connectivityHealthLoggerProvider, deviceListenerProvider, deviceListenerRegistryProvider, bluetoothDeviceNameRepositoryProvider);
    }

    /**
     * Builds the adapter from already resolved values with no provider involved; get() routes
     * through it, so both paths construct the adapter the same way.
     */
    public static BbposBluetoothAdapterLegacy newInstance(UpdateClient updateClient, SessionTokenRepository sessionTokenRepository, Scheduler scheduler, AppDispatchers appDispatchers, ConnectionManager connectionManager, TransactionManager transactionManager, UpdateManager updateManager, ReactiveConfigurationListener configListener, ReactiveEmvTransactionListener emvTransactionListener, ReactiveMagstripeTransactionListener magstripeTransactionListener, ReactiveReaderStatusListener readerStatusListener, ReactiveReaderUpdateListener updateListener, UpdateInstaller updateInstaller, TerminalStatusManager statusManager, TransactionStateMachine transactionStateMachine, SettingsRepository settingsRepository, BluetoothBondStateReceiverManager bluetoothBondStateReceiver, FeatureFlagsRepository featureFlagsRepository, ReaderUpdateController readerUpdateController, ReaderInfoController readerInfoController, ApplicationInformation applicationInformation, DeviceControllerWrapper deviceControllerWrapper, ProxyResourceRepository proxyResourceRepository, BluetoothAdapter bluetoothAdapter, HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, BluetoothScope, BluetoothScope.Builder> healthLogger, BbposTransactionListener deviceListener, DeviceListenerRegistry deviceListenerRegistry, BluetoothDeviceNameRepository bluetoothDeviceNameRepository) {
        // Nothing is checked or transformed: unlike the module-based factories, there is no
        // requireNonNull, so a null value reaches the adapter constructor as null.
        return new BbposBluetoothAdapterLegacy(updateClient, sessionTokenRepository, scheduler, appDispatchers, connectionManager, transactionManager, updateManager, configListener, emvTransactionListener, magstripeTransactionListener, readerStatusListener, updateListener, updateInstaller, statusManager, transactionStateMachine, settingsRepository, bluetoothBondStateReceiver, featureFlagsRepository, readerUpdateController, readerInfoController, applicationInformation, deviceControllerWrapper, proxyResourceRepository, bluetoothAdapter, healthLogger, deviceListener, deviceListenerRegistry, bluetoothDeviceNameRepository);
    }

    @Override
    public BbposBluetoothAdapterLegacy get() {
        // Java evaluates these arguments left to right, so providers run in constructor order and
        // an exception from any of them stops the later ones and means no adapter is created.
        // Whether two adapters share a dependency depends on what each provider returns.
        return newInstance(this.updateClientProvider.get(), this.sessionTokenRepositoryProvider.get(), this.schedulerProvider.get(), this.dispatcherProvider.get(), this.connectionManagerProvider.get(), this.transactionManagerProvider.get(), this.updateManagerProvider.get(), this.configListenerProvider.get(), this.emvTransactionListenerProvider.get(), this.magstripeTransactionListenerProvider.get(), this.readerStatusListenerProvider.get(), this.updateListenerProvider.get(), this.updateInstallerProvider.get(), this.statusManagerProvider.get(), this.transactionStateMachineProvider.get(), this.settingsRepositoryProvider.get(), this.bluetoothBondStateReceiverProvider.get(), this.featureFlagsRepositoryProvider.get(), this.readerUpdateControllerProvider.get(), this.readerInfoControllerProvider.get(), this.applicationInformationProvider.get(), this.deviceControllerProvider.get(), this.resourceRepositoryProvider.get(), this.bluetoothAdapterProvider.get(), this.connectivityHealthLoggerProvider.get(), this.deviceListenerProvider.get(), this.deviceListenerRegistryProvider.get(), this.bluetoothDeviceNameRepositoryProvider.get());
    }
}
