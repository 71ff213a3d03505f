/*
 * Reports, as a Boolean, whether the pair tutorial sheet moved back a step: it returns
 * goToPreviousStep's result while the sheet is showing and false otherwise. The mode field picks a
 * switch branch, but both branches run the same check.
 */
package app.printer.entrance;

import app.printer8.PrinterPairTutorialSheet;

import java.util.function.Supplier;

public final class SheetStateSupplier implements Supplier {
   public final int mode;
   public final PrinterPairTutorialSheet sheet;

   public SheetStateSupplier(PrinterPairTutorialSheet printerPairTutorialSheet, int i) {
      this.mode = i;
      this.sheet = printerPairTutorialSheet;
   }

   @Override
   public final Object get() {
      int i = this.mode;
      PrinterPairTutorialSheet printerPairTutorialSheet = this.sheet;

      // A visible sheet tries to step back; a hidden one reports false
      switch (i) {
      case 0:
         Boolean bool;
         if (printerPairTutorialSheet.isShowing()) {
            // isShowing is checked first, so goToPreviousStep is never called on a hidden sheet.
            bool = Boolean.valueOf(printerPairTutorialSheet.goToPreviousStep());
         } else {
            bool = Boolean.FALSE;
         }
         return bool;
      default:
         Boolean bool_0;
         if (printerPairTutorialSheet.isShowing()) {
            bool_0 = Boolean.valueOf(printerPairTutorialSheet.goToPreviousStep());
         } else {
            bool_0 = Boolean.FALSE;
         }
         return bool_0;
      }
   }
}
