package app.print.format;

/** Rendered image content, at most width dots wide. */
public interface ImageFormat extends FormatSpec {
  int width();
}
