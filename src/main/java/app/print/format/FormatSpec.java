package app.print.format;

/**
 * A form of print content a printer accepts, as a printer reports it to the cloud print server
 * (ucp.v1 Format): the content's MIME type and the largest content it takes, 0 when no limit is
 * stated. The ESC/POS, TSPL and image forms add their own details.
 */
public interface FormatSpec {
  String contentType();

  int sizeLimit();
}
