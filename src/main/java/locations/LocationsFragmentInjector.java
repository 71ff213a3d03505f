package locations;

/**
 * The fragment component's entry point for the brand edit screen of the stores' locations.
 */
public interface LocationsFragmentInjector extends brandedit.BrandEditFragmentInjector {
}
