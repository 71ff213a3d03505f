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

import app.print.dialog.MultiActionClickListener;
import app.raltedex.PrinterPairTrackRepository;
import app.callbacks2.DispatchingConsumer;

import collect.view.ImmutableGroup;

import strings.TextUtils2;

import io.reactivex.rxjava3.core.Observable;

import peltedor.StateObserver;

import ui.binding.TextInputFormBinding;

import view2.ViewClicksKt;

/**
 * Presenter for the serial-number entry screen. It wires the TextInputFormBinding views to a
 * PrinterSerialNumberModel and shows a snackbar that onTearDown dismisses.
 */
public final class PrinterSerialNumberPresenter extends ScreenPresenter<PrinterSerialNumberModel, TextInputFormBinding> {
   public static final int DEFAULT_INDEX;
   public final Gson gson;
   public final CircularProgressOverlayManager overlayManager = new CircularProgressOverlayManager();
   public final PrinterPairTrackRepository serialNumberInput;
   public Snackbar snackbar = null;

   static {
      DEFAULT_INDEX = 0;
      ImmutableGroup.of(R.string.printer_attach_workflow_no_stations_found, R.string.printer_attach_workflow_conflict);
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
      binding.toolbar.setNavigationOnClickListener(new PrinterQRScanTutorialClickListener(this, DEFAULT_INDEX));
      // showRepair is true when a serial number came in the arguments. In that case the three
      // texts switch to the repair wording; otherwise the layout's own texts stay.
      if (model.showRepair) {
         binding.secondText.setText(R.string.printer_repair);
         binding.firstText.setText(R.string.printer_repair_connect_printer);
         binding.thirdText.setText(R.string.printer_repair_instruction);
      }

      TextView inputEditText = binding.inputEditText;
      inputEditText.addTextChangedListener(new SerialNumberTextWatcher(model));
      LiveData<PrinterSerialNumberModel.ViewState> state = model.state;
      state.e(autoDisposeScope, new StateObserver(this, model, binding, autoDisposeScope, 1));
      binding.inputLayout.setEndIconOnClickListener(new MultiActionClickListener(7, this, model));
      inputEditText.addTextChangedListener(new ConnectButtonTextWatcher(binding));
      Observable submitClicks = ViewClicksKt.throttledClicks(binding.submitButton);
      ((ObservableSubscribeProxy) autoDisposeScope.observableScope().c(submitClicks))
         .subscribe(new DispatchingConsumer(15, this, model));
      // The field is prefilled only after both text watchers are attached, so setText runs through
      // them just as typed input would.
      PrinterSerialNumberModel.ViewState value = (PrinterSerialNumberModel.ViewState) state.d();
      // A missing state or an empty serial number leaves the field untouched.
      if (value != null && !TextUtils2.isEmpty(value.serialNumber())) {
         inputEditText.setText(value.serialNumber());
      }
   }

   @Override
   public final void onTearDown() {
      // Dismiss a snackbar that is still showing.
      if (this.snackbar != null) {
         this.snackbar.b(3);
      }
   }
}
