/*
 * Connects the serial-number screen to its model. Text changes, the scan icon and the Next button
 * feed the model, and each state the model posts is rendered. Next validates a typed number, or
 * opens the camera scan when none is typed. A validated state navigates to the model selector and
 * then sends RESET, so the screen returns to idle. One snackbar field is shared between render and
 * teardown.
 */
package app.printer.qrscantutorial;

import android.widget.TextView;

import androidx.lifecycle.LiveData;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.printer.overlay.CircularProgressOverlayManager;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan_tutorial.PrinterQRScanTutorialFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.valrerio.otter_merchant.R;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import app.raltedex.PrinterPairTrackRepository;
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;

import com.google.common.collect.ImmutableSet;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;



import ui.binding.TextInputFormBinding;

import view2.ViewClicksKt;

public final class PrinterSerialNumberPresenter extends ScreenPresenter<ViewBindingFragment<TextInputFormBinding>, PrinterSerialNumberModel, TextInputFormBinding> {
   public static final int DEFAULT_INDEX;
   public final Gson gson;
   public final CircularProgressOverlayManager overlayManager = new CircularProgressOverlayManager();
   public final PrinterPairTrackRepository serialNumberInput;
   /**
    * Holds the latest error snackbar, so a later state without an error, or teardown, can dismiss
    * it.
    */
   public Snackbar snackbar = null;

   static {
      DEFAULT_INDEX = 0;
      ImmutableSet.of(R.string.printer_attach_workflow_no_stations_found, R.string.printer_attach_workflow_conflict);
   }

   public PrinterSerialNumberPresenter(
      PrinterQRScanTutorialFragment screenFragment, Gson gson, PrinterPairTrackRepository serialNumberInput
   ) {
      super(screenFragment);
      this.gson = gson;
      this.serialNumberInput = serialNumberInput;
   }

   @Override
   public final void present(PrinterSerialNumberModel model, TextInputFormBinding binding, AutoDisposeScope autoDisposeScope) {
      // The shared click listener is told apart by index: 0 here for the toolbar, and 1 in render
      // for the snackbar's dismiss action.
      binding.toolbar.setNavigationOnClickListener(new PrinterQRScanTutorialClickListener(this, DEFAULT_INDEX));
      if (model.showRepair) {
         binding.secondText.setText(R.string.printer_repair);
         binding.firstText.setText(R.string.printer_repair_connect_printer);
         binding.thirdText.setText(R.string.printer_repair_instruction);
      }

      TextView inputEditText = binding.inputEditText;
      inputEditText.addTextChangedListener(new SerialNumberTextWatcher(model));
      LiveData<PrinterSerialNumberModel.ViewState> state = model.state;
      // render runs for each state the model posts. LiveData also hands it the current state once
      // the scope's lifecycle is active.
      state.observe(autoDisposeScope, value -> render(model, binding, autoDisposeScope, value));
      binding.inputLayout.setEndIconOnClickListener(view -> scanQrCode(model));
      inputEditText.addTextChangedListener(new ConnectButtonTextWatcher(binding));
      Observable submitClicks = ViewClicksKt.throttledClicks(binding.submitButton);
      ((ObservableSubscribeProxy) autoDisposeScope.observableScope().apply(submitClicks))
         .subscribe(click -> submit(model));
      PrinterSerialNumberModel.ViewState value = (PrinterSerialNumberModel.ViewState) state.getValue();
      // Puts a previously entered serial number back into the field, for example after the screen
      // is recreated. An empty one leaves the field alone.
      if (value != null && !TextUtils.isEmpty(value.serialNumber())) {
         inputEditText.setText(value.serialNumber());
      }
   }

   @Override
   public final void onTearDown() {
      // Dismiss a snackbar that is still showing.
      if (this.snackbar != null) {
         this.snackbar.dismiss();
      }
   }

   /** The end icon opens the camera scan (R8 grouped it as MultiActionClickListener kind 7). */
   private void scanQrCode(PrinterSerialNumberModel model) {
      // Passes the facility id and the registered and validated flags to the scan screen. Nothing
      // happens before a state exists.
      PrinterSerialNumberModel.ViewState state = model.state.getValue();
      if (state != null) {
         navigator.navigate(new ActionQRScanTutorialFragmentToQRScanFragment(state.facilityId(), model.isRegistered, model.isValidated));
      }
   }

   /**
    * Next (R8's DispatchingConsumer kind 15): with no serial number typed, the camera scan; otherwise the
    * typed number is validated.
    */
   private void submit(PrinterSerialNumberModel model) {
      PrinterSerialNumberModel.ViewState state = model.state.getValue();
      if (state == null) {
         return;
      }
      if (TextUtils.isEmpty(state.serialNumber())) {
         scanQrCode(model);
      } else {
         // The event carries the current state, so reduce works from the serial number it holds.
         model.events.accept(new PrinterQRScanTutorialAction(state, PrinterSerialNumberModel.Action2.VALIDATE_SERIAL_NUMBER));
      }
   }

   /**
    * Shows a state (R8's StateObserver kind 1): its error message in a snackbar that stays until dismissed,
    * the progress overlay while SENDING, and for a validated number the model selector with the models it
    * names (the part before a comma is the printer's name); the pairing tracker hears the outcome.
    */
   private void render(PrinterSerialNumberModel model, TextInputFormBinding binding, AutoDisposeScope scope, PrinterSerialNumberModel.ViewState state) {
      if (state.errorMessageResId() == 0) {
         if (snackbar != null) {
            snackbar.dismiss();
         }
      } else {
         // Each error state builds a new snackbar and stores it in the field.
         snackbar = Snackbar.make(binding.rootView, state.errorMessageResId(), Snackbar.LENGTH_INDEFINITE);
         snackbar.setBackgroundTint(context.getResources().getColor(R.color.redSurface, null));
         snackbar.setTextColor(context.getResources().getColor(R.color.colorOnRedSurface, null));
         snackbar.setAction(R.string.button_dismiss, new PrinterQRScanTutorialClickListener(this, 1));
         snackbar.show();
      }
      // The overlay is hidden for every state and shown again only for SENDING, so any other state
      // removes it.
      overlayManager.hideOverlay();
      if (state.state() == PrinterSerialNumberModel.ValidationState.SENDING) {
         overlayManager.showOverlay(binding.rootView, scope, R.string.text_connecting_status);
      }
      // These are analytics labels: isRegistered picks the pairing type and showRepair picks the
      // scan type.
      String pairType = model.isRegistered ? "BLUETOOTH-TO-WiFi" : "Wi-Fi";
      String scanType = model.showRepair ? "auto" : "manual";
      if (state.state() == PrinterSerialNumberModel.ValidationState.SERIAL_NUMBER_VALIDATED) {
         // The printers array that validation filled goes to the selector as JSON.
         String printerModels = gson.toJson(model.printers);
         String serialNumber = state.serialNumber();
         // For example, A1,B2,C3 yields A1.
         String printerName = serialNumber.contains(",") ? serialNumber.split(",")[0] : serialNumber;
         serialNumberInput.trackNumberScanned(pairType, scanType, serialNumber, "", true);
         navigator.navigate(new ActionQRScanTutorialFragmentToPrinterModelSelectorFragment(PrinterBrand.OTTER,
            state.facilityId(), printerName, printerModels, model.showRepair, model.isRegistered, model.isValidated));
         // RESET moves the state to IDLE, so if the state is delivered again, the validated state
         // does not navigate a second time.
         model.events.accept(new PrinterQRScanTutorialAction(state, PrinterSerialNumberModel.Action2.RESET));
      } else if (state.state() == PrinterSerialNumberModel.ValidationState.ERROR) {
         // ERROR is only tracked here; its message, if any, is shown by the snackbar branch above.
         serialNumberInput.trackNumberScanned(pairType, scanType, state.serialNumber(), "printer_number_error", false);
      }
   }
}
