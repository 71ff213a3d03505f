/*
 * Holds the state of the screen where a printer serial number is typed or scanned and then
 * checked. bindArguments sets the first state from the screen arguments. It then starts turning
 * each event from the events relay into a new state, which is posted to the state LiveData. The
 * presenter sends those events and renders the states. The printers array and the three flags are
 * filled from the arguments and later read by the presenter. Validation can also replace printers.
 * The model-name mapping comes from a JSON config value.
 */
package app.printer.qrscantutorial;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.google.gson.Gson;

import android.text.TextUtils;

import com.jakewharton.rxrelay3.PublishRelay;


import com.google.common.base.Strings;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import no.PrinterUrlProperty;

import org.immutables.value.Value;

import belnovel.ConfigStore;

import app.printer.state.CloudPrinterModels;
import com.valrerio.otter_merchant.R;
import java.util.Objects;

public final class PrinterSerialNumberModel extends LifecycleViewModel {
   public final MutableLiveData<PrinterSerialNumberModel.ViewState> state = new MutableLiveData<>();
   public final PublishRelay<PrinterSerialNumberModel.Event2> events = PublishRelay.create();
   /**
    * Stays empty until a model is found from the arguments or parsed from a serial number. Once it
    * is non-empty, validation passes at once.
    */
   public CloudPrinterModel[] printers = new CloudPrinterModel[0];
   public boolean showRepair = false;
   public boolean isRegistered = false;
   public boolean isValidated = false;
   public final Map<String, String> modelMapping;

   public PrinterSerialNumberModel(ConfigStore configStore, Gson gson) {
      Type mapType = new StringMapTypeToken().getType();
      Map<String, String> map = null;

      try {
         // A malformed value gives an empty mapping instead of failing the constructor.
         map = gson.fromJson(configStore.getString(PrinterUrlProperty.PRINTER_MODEL_MAPPING), mapType);
      } catch (Exception e) {
         map = new HashMap<>();
      }

      this.modelMapping = map;
   }

   @Override
   public final void bindArguments(Bundle arguments, boolean isRestoring) {
      if (arguments != null) {
         if (!isRestoring) {
            // On a fresh start this clears any error message, so it is not shown again. On a
            // restore the saved message is kept.
            arguments.putInt("error_message_res_id", 0);
         }

         PrinterQRScanTutorialFragmentArgs args = PrinterQRScanTutorialFragmentArgs.fromBundle(arguments);
         String manufactureModelName = args.getManufactureModelName();
         if (!TextUtils.isEmpty(manufactureModelName)) {
            // Look up the exact model name first, then the name without its variant suffix.
            String manufactureModelNameWithoutVariant = manufactureModelName.split("-")[0];
            String modelName = this.modelMapping.getOrDefault(manufactureModelName, this.modelMapping.getOrDefault(manufactureModelNameWithoutVariant, ""));
            CloudPrinterModel
               .getByModelName(modelName)
               .ifPresent(
                  new Consumer<CloudPrinterModel>() {
                     public void accept(CloudPrinterModel model) {
                        PrinterSerialNumberModel.this.printers = new CloudPrinterModel[]{model};
                     }
                  }
               );
         }

         // A serial number in the arguments means a repair flow, and the presenter shows the
         // repair texts for it.
         this.showRepair = !TextUtils.isEmpty(args.getSerialNumber());
         this.isRegistered = args.isBluetoothFallback();
         this.isValidated = args.isPrinterNetworkConnected();
         MutableLiveData<PrinterSerialNumberModel.ViewState> stateLiveData = this.state;
         PrinterQRScanTutorialViewState.Builder builder = new PrinterQRScanTutorialViewState.Builder();
         builder.errorMessageResId = args.getErrorMessageResId();
         // Each assignment is paired with clearing its own bit in initBits, which tracks the
         // attributes not yet set.
         builder.initBits &= ~1L;
         String facilityId = args.getFacilityId();
         Objects.requireNonNull(facilityId, "facilityId");
         builder.facilityId = facilityId;
         builder.initBits &= ~2L;
         // A null serial number becomes empty, which later makes Next open the camera scan instead
         // of validating.
         builder.serialNumber = Strings.nullToEmpty(args.getSerialNumber());
         builder.initBits &= ~4L;
         builder.state = PrinterSerialNumberModel.ValidationState.IDLE;
         builder.initBits &= ~8L;
         stateLiveData.setValue(builder.build());
         // concatMap reduces events one at a time, in arrival order. States are posted with
         // postValue so they may come from any thread. AutoDispose ends the subscription with this
         // model's lifecycle.
         Observable<ViewState> processedEvents = this.events.concatMap(this::reduce).subscribeOn(Schedulers.io());
         ((ObservableSubscribeProxy) processedEvents.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))))
            .subscribe(next -> stateLiveData.postValue((ViewState) next));
      }
   }

   /**
    * The next state for an event (R8 grouped it as DispatchFunction kind 27). An earlier error message is
    * cleared first. A serial number is valid when the models are known already (from the arguments' model
    * name) or it names at least one; REGISTER_PRINTER has no step here and gives no state.
    */
   private Observable<ViewState> reduce(Event2 event) {
      ViewState state = event.state2();
      // The reduction starts from the state carried by the event, not from the latest LiveData
      // value.
      PrinterQRScanTutorialViewState mutated = PrinterQRScanTutorialViewState.copyOf(state);
      if (mutated.errorMessageResId != 0) {
         mutated = mutated.withErrorMessageResId(0);
      }
      switch (event.action()) {
         case UPDATE_SERIAL_NUMBER:
         case RESET:
            return Observable.just(mutated.withState(ValidationState.IDLE));
         case VALIDATE_SERIAL_NUMBER:
            String value = state.serialNumber();
            // The model list is replaced as a side effect of validation.
            boolean validated = printers.length > 0
               || !TextUtils.isEmpty(value) && (printers = CloudPrinterModels.parseCloudModels(value)).length > 0;
            return Observable.just(validated
               ? mutated.withState(ValidationState.SERIAL_NUMBER_VALIDATED)
               : mutated.withState(ValidationState.INVALID_SERIAL_NUMBER).withErrorMessageResId(R.string.printer_serial_invalid));
         default:
            return Observable.empty();
      }
   }

   @Value.Immutable
   @Value.Style(allParameters = true)
   public interface Event2 {
      PrinterSerialNumberModel.ViewState state2();

      PrinterSerialNumberModel.Action2 action();
   }

   public enum Action2 {
      UPDATE_SERIAL_NUMBER,
      VALIDATE_SERIAL_NUMBER,
      REGISTER_PRINTER,
      RESET;
   }

   @Value.Immutable
   @Value.Style(allParameters = true)
   public interface ViewState {
      String facilityId();

      int errorMessageResId();

      String modelName();

      String serialNumber();

      ValidationState state();
   }

   /**
    * reduce produces only IDLE, INVALID_SERIAL_NUMBER and SERIAL_NUMBER_VALIDATED. The presenter
    * also reacts to SENDING and ERROR.
    */
   public enum ValidationState {
      IDLE,
      SENDING,
      INVALID_SERIAL_NUMBER,
      SERIAL_NUMBER_VALIDATED,
      ERROR,
      SUCCESS;
   }
}
