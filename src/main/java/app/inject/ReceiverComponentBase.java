package app.inject;

import com.zaldavan.otter.mobile.battery.BatteryReceiverInjector;
import com.zaldavan.otter.mobile.messaging.OtterChinaXiaomiMessagingReceiver;

import dagger.hilt.internal.GeneratedComponent;
import app.di5.CoreDependencies;
import app.di5.SystemDependencies;
import app.fragment.flag.FragmentContextFixFlag;
import messaginginjection.MessagingEntryPoint;
import app.analytics2.AnalyticsActivityCallbacks;

/**
 * Base type listing the entry points implemented by the application-level component.
 */
public abstract class ReceiverComponentBase
  implements AnalyticsActivityCallbacks.AnalyticsProvider,
    AppInjector,
    BatteryReceiverInjector,
    CoreDependencies,
    SystemDependencies,
    MessagingEntryPoint,
    OtterChinaXiaomiMessagingReceiver.MessagingManagerProvider,
    FragmentContextFixFlag.FlagComponent,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {}
