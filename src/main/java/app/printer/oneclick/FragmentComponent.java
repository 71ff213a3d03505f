package app.printer.oneclick;

/** Injection entry point, called when the fragment is first attached. */
public interface FragmentComponent {
    /**
     * HiltFragment calls this at most once, guarded by its injected flag.
     */
    void injectOneClickFindWifiFailedFragment();
}
