package settings;

/**
 * Entry point of the fragment component for the settings screens; they take no members from it.
 */
public interface SettingsFragmentInjector {
  void skipMembersInjection();
}
