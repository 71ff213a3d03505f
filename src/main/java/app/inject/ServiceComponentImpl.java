/*
 * Service-level component that injects the account authenticator, messaging and cloud print
 * services. It takes the messaging manager and the feature and account providers from the
 * application component. Its three own providers share one ServiceSwitchingProvider class whose id
 * picks what get() creates, and each is wrapped in DoubleCheck so the object is made on first use
 * and then reused by this component. The authenticator (id 0) reads the lifecycle provider (id 1),
 * so both need the service to be a LifecycleService. The print scheduler (id 2) is assembled from
 * application-wide providers and two config properties.
 */
package app.inject;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Context;

import androidx.lifecycle.LifecycleService;

import com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics;
import com.zaldavan.internal.android.cloudprint.PollingPrintQueueJobScheduler;
import com.zaldavan.internal.android.cloudprint.PrintQueueJobScheduler;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import com.zaldavan.internal.android.print.repository.Repository;
import com.zaldavan.otter.mobile.auth.CSSAuthService;
import com.zaldavan.otter.mobile.cloudprint.CloudPrintService;
import com.zaldavan.otter.mobile.messaging.OtterChinaHuaweiMessagingService;
import com.zaldavan.otter.mobile.messaging.OtterChinaMessagingService;
import com.zaldavan.otter.mobile.messaging.OtterChinaOppoCompatMessagingService;
import com.zaldavan.otter.mobile.messaging.OtterChinaOppoMessagingService;

import analytics.Analytics;
import auth.CssAccountAuthenticator;
import javax.inject.Provider;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromPublisher;
import app.model.Property;
import app.network2.ApiClientRouter;
import app.network2.ServiceType;
import app.print.cloud.UcpMigrationController;
import no.PrinterPollingProperty;
import belnovel.ConfigStore;
import printer.sdk.PrinterSdk;
import dagger.internal.DoubleCheck;
import java.util.Objects;

public final class ServiceComponentImpl extends ServiceComponentBase {

  public final OtterAppComponent singletonComponent;

  /**
   * The service this component was built for; case 1 below reads its lifecycle.
   */
  public final Service service;

  public Provider<AbstractAccountAuthenticator>
      accountAuthenticatorProvider;
  public Provider<PrintQueueJobScheduler> cloudPrintClientProvider;
  public Provider<androidx.lifecycle.Lifecycle> lifecycleOwnerProvider;

  public ServiceComponentImpl(
      OtterAppComponent singletonComponent,
      Service serviceParam) {
    this.singletonComponent = singletonComponent;
    this.service = serviceParam;
    // Nothing is created here. get() runs only after construction, when all three fields are set,
    // so id 0 finds lifecycleOwnerProvider already assigned.
    this.lifecycleOwnerProvider =
        DoubleCheck.provider(new ServiceSwitchingProvider<>(singletonComponent, this, 1));
    this.accountAuthenticatorProvider =
        DoubleCheck.provider(new ServiceSwitchingProvider<>(singletonComponent, this, 0));
    this.cloudPrintClientProvider =
        DoubleCheck.provider(new ServiceSwitchingProvider<>(singletonComponent, this, 2));
  }

  @Override
  public final void injectCSSAuthService(CSSAuthService service) {
    // The first call builds the authenticator; later calls on this component return the same
    // instance.
    service.accountAuthenticator = accountAuthenticatorProvider.get();
  }
  
  @Override
  public final void injectService(OtterChinaHuaweiMessagingService service) {
      // Each of the four messaging services takes its manager from the same application-level
      // provider.
      service.manager = singletonComponent.messagingReceiverProvider.get();
  }

  @Override
  public final void injectService(OtterChinaMessagingService service) {
      service.manager = singletonComponent.messagingReceiverProvider.get();
  }

  @Override
  public final void injectService(OtterChinaOppoCompatMessagingService service) {
      service.manager = singletonComponent.messagingReceiverProvider.get();
  }

  @Override
  public final void injectService(OtterChinaOppoMessagingService service) {
      service.manager = singletonComponent.messagingReceiverProvider.get();
  }

  @Override
  public final void injectService(CloudPrintService service) {
    service.featureProvider = singletonComponent.featureProvider;
    // The provider itself is handed over, not an instance, so the polling scheduler is built only
    // when get() is first called.
    service.cloudPrintClient = cloudPrintClientProvider;
    service.accountProvider = singletonComponent.accountProvider;
  }

  public static final class ServiceSwitchingProvider<T> implements Provider<T> {

    public final OtterAppComponent singletonComponent;
    public final ServiceComponentImpl serviceComponent;
    public final int switchId;

    public ServiceSwitchingProvider(
            OtterAppComponent singletonComponent,
            ServiceComponentImpl serviceComponent,
            int switchId) {
      this.singletonComponent = singletonComponent;
      this.serviceComponent = serviceComponent;
      this.switchId = switchId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // The id fixed at construction selects the object. 0 to 2 are used, and any other id throws
      // AssertionError.
      switch (switchId) {
        case 0: {
          Context context = singletonComponent.appContextHolder.context;
          // Fails at once with NullPointerException if the holder has no application context.
          Objects.requireNonNull(context);
          androidx.lifecycle.Lifecycle lifecycle = serviceComponent.lifecycleOwnerProvider.get();
          ApiClientRouter apiClientRouter = singletonComponent.apiClientManagerProvider.get();
          // The authenticator gets the client the router returns for ServiceType.IDENTITY.
          return (T) new CssAccountAuthenticator(
              context, lifecycle, apiClientRouter.clientFor(ServiceType.IDENTITY));
        }
        case 1: {
          // The cast throws ClassCastException unless the service is a LifecycleService.
          androidx.lifecycle.Lifecycle registry =
              ((LifecycleService) serviceComponent.service).getLifecycle();
          Objects.requireNonNull(registry);
          return (T) registry;
        }
        case 2: {
          PrinterSdk reportTask = singletonComponent.reportTaskProvider4.get();
          Repository repository = singletonComponent.printerRepositoryProvider.get();
          CloudPrintProxyService cloudPrintApi = singletonComponent.cloudPrintApiProvider.get();
          ConfigStore configStore = singletonComponent.belnoVelProvider.get();
          Analytics analytics = singletonComponent.analyticsProvider.get();
          UcpMigrationController printerConnection =
              singletonComponent.ucpMigrationProvider.get();
          Property<Long> pollInterval =
              configStore.observeLong(PrinterPollingProperty.CLOUD_PRINT_POLL_INTERVAL_MS);
          Property<Long> retryDelay =
              configStore.observeLong(PrinterPollingProperty.CLOUD_PRINT_POLL_RETRY_DELAY_MS);
          io.reactivex.rxjava3.core.Flowable<Boolean> connectionUpdates = printerConnection.migrationEnabled;
          // Polling is ready while UCP is not used.
          FlowableMap mappedUpdates = new FlowableMap<>(connectionUpdates, useUcp -> !useUcp);
          // The inverted Flowable is wrapped as an Observable for the scheduler; for example,
          // migrationEnabled emitting true reaches it as false.
          ObservableFromPublisher observableUpdates = new ObservableFromPublisher<>(mappedUpdates);
          // The analytics value is cast to app.analytics.Analytics, so a provider returning
          // another type makes this throw ClassCastException.
          return (T) new PollingPrintQueueJobScheduler(
              reportTask,
              repository,
              cloudPrintApi,
              pollInterval,
              retryDelay,
              observableUpdates,
              new CloudPrintAnalytics((app.analytics.Analytics) analytics)
          );
        }
        default: throw new AssertionError(switchId);
      }
    }
  }
}
