package menu;

/**
 * Entry point of the fragment component for the menu screens; they take no members from it.
 */
public interface MenuFragmentInjector {
}
