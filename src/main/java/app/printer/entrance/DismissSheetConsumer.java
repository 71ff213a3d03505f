/*
 * Closes a bottom sheet each time its click stream emits. The mode value picks one of three switch
 * branches, and each of them just casts the item to Unit and dismisses.
 */
package app.printer.entrance;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.functions.Consumer;

public final class DismissSheetConsumer implements Consumer {
   public final int mode;
   public final BottomSheetDialog sheet;

   public DismissSheetConsumer(BottomSheetDialog bottomSheet, int mode) {
      this.mode = mode;
      this.sheet = bottomSheet;
   }

   @Override
   public final void accept(Object p0) {
      int i = this.mode;
      BottomSheetDialog bottomSheet = this.sheet;

      // Every mode dismisses the sheet
      switch (i) {
      case 0:
         // The Unit cast throws ClassCastException for any other item type, before dismiss runs.
         Unit it = (Unit) p0;
         bottomSheet.dismiss();
         break;
      case 1:
         Unit it_0 = (Unit) p0;
         bottomSheet.dismiss();
         break;
      default:
         Unit it_1 = (Unit) p0;
         bottomSheet.dismiss();
         break;
      }
   }
}
