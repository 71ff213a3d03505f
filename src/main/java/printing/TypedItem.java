package printing;

import format.PrintFormat;

/**
 * An entry of a printer model's supported formats (a driver's print protocol, the Epson catalogue's
 * format spec): the print format it stands for. The model reports each entry as its type().
 */
public interface TypedItem {
  PrintFormat type();
}
