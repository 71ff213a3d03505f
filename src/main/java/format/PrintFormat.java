package format;

/**
 * The form print content is sent to a printer in: a rendered image, ESC/POS commands for receipt
 * printers or TSPL commands for label printers. UNSPECIFIED is content of no known form.
 */
public enum PrintFormat {
  UNSPECIFIED,
  IMAGE,
  ESCPOS,
  TSPL
}
