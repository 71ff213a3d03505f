/*
 * Handles an item from the Bluetooth option of the pairing tutorial sheet. It closes the sheet,
 * records the Bluetooth pair type with the presenter's tracker, and then navigates to the
 * Bluetooth scan screen for the facility named in the entrance screen arguments. The mode field
 * picks a switch branch, but both branches run the same steps.
 */
package app.printer.entrance;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.printer8.PrinterPairTutorialSheet;

import io.reactivex.rxjava3.functions.Consumer;

public final class BluetoothSelectConsumer implements Consumer {
   public final int mode;
   public final PrinterPairTutorialSheet sheet;
   public final EntranceSelectionFragmentArgs args;
   public final EntranceSelectionPresenter presenter;

   public BluetoothSelectConsumer(EntranceSelectionPresenter entranceSelectionPresenter, PrinterPairTutorialSheet printerPairTutorialSheet, EntranceSelectionFragmentArgs entranceSelectionFragmentArgs, int i) {
      this.mode = i;
      this.presenter = entranceSelectionPresenter;
      this.sheet = printerPairTutorialSheet;
      this.args = entranceSelectionFragmentArgs;
   }

   @Override
   public final void accept(Object p0) {
      int i = this.mode;
      EntranceSelectionFragmentArgs entranceSelectionFragmentArgs = this.args;
      BottomSheetDialog dialog = this.sheet;
      EntranceSelectionPresenter entranceSelectionPresenter = this.presenter;

      // Both modes close the sheet and navigate to the Bluetooth scan
      switch (i) {
      case 0:
         // The cast throws ClassCastException if the stream emits anything other than Unit; the
         // value itself is not used.
         Unit it = (Unit) p0;
         // Throws NullPointerException for a null presenter before the sheet is dismissed.
         entranceSelectionPresenter.getClass();
         dialog.dismiss();
         entranceSelectionPresenter.tracker.trackPairTypeSelected("BLUETOOTH");
         String string = entranceSelectionFragmentArgs.getFacilityId();
         // fromBundle already rejects a null facility id, so arguments built there pass this
         // constructor's null check.
         ActionToBluetoothScan actionToBluetoothScan = new ActionToBluetoothScan(string);
         entranceSelectionPresenter.navigator.navigate(actionToBluetoothScan);
         break;
      default:
         Unit it_0 = (Unit) p0;
         entranceSelectionPresenter.getClass();
         dialog.dismiss();
         entranceSelectionPresenter.tracker.trackPairTypeSelected("BLUETOOTH");
         String string_0 = entranceSelectionFragmentArgs.getFacilityId();
         ActionToBluetoothScan actionToBluetoothScan_0 = new ActionToBluetoothScan(string_0);
         entranceSelectionPresenter.navigator.navigate(actionToBluetoothScan_0);
         break;
      }
   }
}
