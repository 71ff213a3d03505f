/*
 * Holds one print queue, which may be null, together with the printers attached to it.
 */
package app.print.printers;

import java.util.ArrayList;
import java.util.List;

public final class PrintQueueWithPrinters {

   public final List<Printer> printers;

   public final PrintQueue queue;


   public PrintQueueWithPrinters(PrintQueue queue, ArrayList printers) {
      this.printers = printers;
      this.queue = queue;
   }
}
