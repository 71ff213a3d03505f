package app.print.format;

import androidx.annotation.Nullable;

import format.PrintFormat;

/** Maps a job's content type to the PrintFormat that prints it. */
public final class FormatMapper {
  private FormatMapper() {
  }

  /** The format whose content type is spec's media type; null when no format has it. */
  @Nullable
  public static PrintFormat fromSpec(ModelSpec spec) {
    for (PrintFormat format : PrintFormat.values()) {
      if (format.contentType().equals(spec.mediaType)) {
        return format;
      }
    }
    return null;
  }
}
