/*
 * Maps its input to a stream for one fixed printer, with caseId choosing the operation. Cases 0
 * and 1 read that printer's status or connection state out of a map. Cases 2 to 5, and any other
 * value, call a PrinterApi method with the printer.
 */
package printer.sdk;

import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.u_2;

import java.util.Map;

/**
 * Per-printer lookups and calls, selected by {@code caseId}.
 */
public final class PrinterLookupFunction implements io.reactivex.rxjava3.functions.Function {
   public final int caseId;
   public final PrinterInfo printer;

   public PrinterLookupFunction(PrinterInfo printer, int caseId) {
      this.caseId = caseId;
      this.printer = printer;
   }

   @Override
   public final Object apply(Object object) {
      int caseId = this.caseId;
      PrinterInfo printer = this.printer;
      switch (caseId) {
         case 0:
            {
               // The input must be a map keyed by PrinterInfo; a missing key returns u_2.a, a
               // present one goes to Observable.v.
               PrinterStatus status = (PrinterStatus) ((Map) object).get(printer);
               return status == null ? u_2.a : Observable.v(status);
            }
         case 1:
            {
               ConnectionState state = (ConnectionState) ((Map) object).get(printer);
               return state == null ? u_2.a : Observable.v(state);
            }
         case 2:
            // Cases 2 to 5 expect a PrinterApi as input; anything else fails the cast.
            return ((PrinterApi) object).checkStatus(printer);
         case 3:
            return ((PrinterApi) object).printTestPage(printer);
         case 4:
            return ((PrinterApi) object).observeModel(printer);
         case 5:
            return ((PrinterApi) object).reconnect(printer);
         // Any caseId outside 0 to 5 falls through to connect.
         default:
            return ((PrinterApi) object).connect(printer);
      }
   }
}
