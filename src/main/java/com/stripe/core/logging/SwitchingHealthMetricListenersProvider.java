package com.stripe.core.logging;

import com.stripe.core.logging.dagger.EmptyHealthMetricsListenerModule;

import java.util.List;

public final class SwitchingHealthMetricListenersProvider implements HealthMetricListenersProvider {
    // Selects which listener list is supplied: 0 for the health logger's, anything else for the empty module's.
    public final int variant;

    public SwitchingHealthMetricListenersProvider(int variant) {
        this.variant = variant;
    }

    /**
     * Raw List return, so no element type is enforced at this point. The source is chosen again on
     * each call. Nothing is cached here.
     */
    @Override
    public final List getHealthMetricListeners() {
        switch (this.variant) {
            case 0:
                return HealthLoggerBuilder.defaultHealthMetricListeners();
            default:
                return EmptyHealthMetricsListenerModule.emptyHealthMetricListeners();
        }
    }
}
