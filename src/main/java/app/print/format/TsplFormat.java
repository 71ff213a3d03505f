package app.print.format;

import androidx.annotation.Nullable;

/**
 * TSPL content for a label printer: the command language and its variant, the resolution and the
 * label size.
 */
public interface TsplFormat extends FormatSpec {
  LanguageSpec spec();

  @Nullable
  String variant();

  int dpi();

  Label label();

  /** The label's width and height. */
  interface Label {
    int width();

    int height();
  }
}
