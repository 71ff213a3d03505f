package app.print.format;

/**
 * The command language a printer speaks (ESC/POS or TSPL), as the ucp.v1 Specification names it:
 * its vendor, its name and its version.
 */
public interface LanguageSpec {
  String vendor();

  String name();

  Version version();

  /** A major.minor.micro version. */
  interface Version {
    int major();

    int minor();

    int micro();
  }
}
