package help;

/**
 * Entry point of the fragment component for the help screens; they take no members from it.
 */
public interface HelpFragmentInjector {
}
