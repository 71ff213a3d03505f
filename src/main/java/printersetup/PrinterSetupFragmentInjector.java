package printersetup;

/**
 * Written for its one user: FragmentComponentBase lists it among the fragment component's
 * injector interfaces, and FragmentComponentImpl implements no method for it, so it declares none.
 */
public interface PrinterSetupFragmentInjector {
}
