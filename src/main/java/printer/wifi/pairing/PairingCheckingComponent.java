package printer.wifi.pairing;

import app.analytics.AnalyticsTracker;
import app.di7.ComponentApi;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.checking.RalteDexCheckingFragment;

/**
 * Builds RalteDexCheckingPresenter from the fragment and dependencies. Both fields are assigned
 * before the provider is created, because get() reads them.
 */
public final class PairingCheckingComponent {
    public b60.a_2<RalteDexCheckingPresenter> presenterProvider;
    public final ComponentApi dependencies;
    public final RalteDexCheckingFragment fragment;

    public PairingCheckingComponent(ComponentApi dependencies, RalteDexCheckingFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.presenterProvider = g50.b_2.b(new PresenterProvider<>(this));
    }

    public static final class PresenterProvider<T> implements b60.a_2<T> {
        public final PairingCheckingComponent owner;

        public PresenterProvider(PairingCheckingComponent owner) {
            this.owner = owner;
        }

        /**
         * Each call builds a presenter from the owner's fragment and the analytics tracker taken
         * from dependencies.
         */
        @Override
        public final T get() {
            PairingCheckingComponent component = this.owner;
            RalteDexCheckingFragment fragment = component.fragment;
            AnalyticsTracker analytics = component.dependencies.getAnalytics();
            la.b_2.j(analytics);
            return (T) new RalteDexCheckingPresenter(fragment, analytics);
        }
    }
}
