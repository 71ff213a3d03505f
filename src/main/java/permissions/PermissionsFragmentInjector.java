package permissions;

/**
 * The fragment component's entry point for the splash, which asks for the privacy consent.
 */
public interface PermissionsFragmentInjector extends splash.SplashInjector {
}
