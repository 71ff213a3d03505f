package language;

/**
 * The fragment component's entry point for the intro pages.
 */
public interface LanguageFragmentInjector extends app.normezo.NormeZoFragmentInjector {
}
