package app.printer.config;

/**
 * Chooses which properties an export writes, in the order the developer export dialog lists them.
 */
public enum ConfigExportMode {
  /** Every property as it resolves now. */
  EXPORT_RESOLVED_CONFIGURATION,

  /** Only the locally overridden properties. */
  EXPORT_OVERRIDES_ONLY,

  /** The configuration cached from the last fetch. */
  EXPORT_CACHED_CONFIGURATION,

  /** Only the built-in defaults. */
  EXPORT_DEFAULTS_ONLY,
}
