package format;

import app.print.format.FormatSpec;

/**
 * The form print content is sent to a printer in: a rendered image, ESC/POS commands for receipt
 * printers or TSPL commands for label printers. UNSPECIFIED is content of no known form.
 * Each is reported to the cloud print server as a FormatSpec under its MIME content type (the
 * types CloudPrinterTask.SUPPORTED_MIME_TYPES sends), with no size limit stated.
 */
public enum PrintFormat implements FormatSpec, printing.TypedItem {
  UNSPECIFIED(""),
  IMAGE("image/png"),
  ESCPOS("application/escpos"),
  TSPL("application/tspl");

  private final String contentType;

  PrintFormat(String contentType) {
    this.contentType = contentType;
  }

  @Override
  public String contentType() {
    return contentType;
  }

  @Override
  public int sizeLimit() {
    return 0;
  }

  /** A format given as a model's supported format stands for itself. */
  @Override
  public PrintFormat type() {
    return this;
  }
}
