package app.inject;

import appmodule.AuthInjector;
import app.init.CloudPrintInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.developer.GoogleServiceComponent;
import app.developer.HuaweiServiceComponent;
import app.developer.OppoCompatServiceComponent;
import app.developer.OppoServiceComponent;

/**
 * Base type listing the injectors implemented by the service component.
 */
public abstract class ServiceComponentBase
    implements AuthInjector, CloudPrintInjector, HuaweiServiceComponent,
        GoogleServiceComponent, OppoCompatServiceComponent,
        OppoServiceComponent, dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent {}
