package printersetup;

/**
 * Entry point of the fragment component for the printer setup screens; they take no members from it.
 */
public interface PrinterSetupFragmentInjector {
}
