package app.inject;

import com.zaldavan.otter.mobile.OtterApp;

/** Injects the application instance. */
public interface AppInjector {
    /**
     * Called from OtterHiltActivity.onCreate(), at most once per instance because of its injected
     * flag.
     */
    void inject(OtterApp app);
}
