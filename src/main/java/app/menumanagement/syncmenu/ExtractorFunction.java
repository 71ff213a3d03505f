package app.menumanagement.syncmenu;

import app.outcome.Identified;
import java.util.function.Function;

/**
 * The station-id extractor SyncMenuInfoPresenter maps a facility's stations through (mode 0 for the
 * source facility, 1 for the destination; both read the station's id).
 */
public final class ExtractorFunction implements Function<Identified, String> {
  public final int mode;

  public ExtractorFunction(int mode) {
    this.mode = mode;
  }

  @Override
  public String apply(Identified station) {
    return station.getId();
  }
}
