package belnovel;

import analytics.Analytics;

import api.OtterApi;

import java.util.function.Supplier;

public final class ProviderFactory implements com.google.common.base.Supplier {
    public final int kind;
    public final Supplier source;

    public ProviderFactory(final Supplier source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 returns Analytics and any other kind returns OtterApi. The cast throws
        // ClassCastException if the supplier yields another type.
        switch (kind) {
            case 0: {
                return (Analytics) source.get();
            }

            default: {
                return (OtterApi) source.get();
            }
        }
    }
}
