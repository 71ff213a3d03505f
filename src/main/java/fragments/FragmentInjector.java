package fragments;

/**
 * The fragment component's entry point for the screens whose Hilt bases ask for a FragmentInjector
 * (sync-menu service selection and the bases of app.di2).
 */
public interface FragmentInjector extends app.syncmenu.FragmentInjector, app.di2.FragmentInjector,
    storeselection.FragmentInjector {
}
