package app.print.format;

import java.util.Locale;

/**
 * A print job's content type as the cloud print server sends it, reduced to its media type
 * (type/subtype, lower case, parameters dropped): "application/escpos; charset=cp437" gives
 * "application/escpos".
 */
public final class ModelSpec {
  public final String mediaType;

  private ModelSpec(String mediaType) {
    this.mediaType = mediaType;
  }

  public static ModelSpec parse(String contentType) {
    int params = contentType.indexOf(';');
    String mediaType = params < 0 ? contentType : contentType.substring(0, params);
    return new ModelSpec(mediaType.trim().toLowerCase(Locale.ROOT));
  }
}
