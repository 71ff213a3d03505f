package app.inject;

import appmodule.AuthInjector;
import app.init.CloudPrintInjector;
import dagger.hilt.internal.GeneratedComponent;
import messaginginjection.OtterChinaHuaweiMessagingInjector;
import messaginginjection.OtterChinaMessagingInjector;
import messaginginjection.OtterChinaOppoCompatMessagingInjector;
import messaginginjection.OtterChinaOppoMessagingInjector;

/**
 * Base type listing the injectors implemented by the service component.
 */
public abstract class ServiceComponentBase
    implements AuthInjector, CloudPrintInjector, OtterChinaHuaweiMessagingInjector,
        OtterChinaMessagingInjector, OtterChinaOppoCompatMessagingInjector,
        OtterChinaOppoMessagingInjector, dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent {}
