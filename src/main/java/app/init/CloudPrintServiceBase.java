/*
 * Base print-queue service that lazily creates one Hilt ServiceComponentManager. On the first
 * onCreate it casts the generated component to CloudPrintInjector and injects itself before the
 * parent service starts. The cast to CloudPrintService requires the concrete subclass to be one.
 */
package app.init;

import com.zaldavan.internal.android.cloudprint.PrintQueueService;
import com.zaldavan.otter.mobile.cloudprint.CloudPrintService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class CloudPrintServiceBase
        extends PrintQueueService
        implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile ServiceComponentManager componentManager;

    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field lets concurrent callers create only one
        // manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Dependencies are injected only once, before the service starts.
        if (!injected) {
            injected = true;
            ((CloudPrintInjector) generatedComponent())
                    .injectService(((CloudPrintService) this));
        }
        super.onCreate();
    }

}
