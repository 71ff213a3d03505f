/*
 * Keeps the Wi-Fi password in PrinterWifiViewModel's state in step with an edit field and logs an
 * analytics event on every text change, using the presenter's router as the tracker.
 */
package app.dialog2;

import android.text.Editable;

import app.analytics.AnalyticsTracker;
import app.text2.NoOpTextWatcher;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import java.util.Objects;

public final class PrinterWifiPasswordTextWatcher implements NoOpTextWatcher {
    public final PrinterWifiViewModel viewModel;
    public final OneClickWifiSelectedPresenter presenter;

    public PrinterWifiPasswordTextWatcher(OneClickWifiSelectedPresenter oneClickWifiSelectedPresenter, PrinterWifiViewModel printerWifiViewModel) {
        this.presenter = oneClickWifiSelectedPresenter;
        this.viewModel = printerWifiViewModel;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String password = editable.toString();
        PrinterWifiViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<PrinterWifiViewModel.ConnectionUiState> mutableLiveData = viewModel.state;
        PrinterWifiViewModel.ConnectionUiState currentState = mutableLiveData.getValue();
        // With no state yet the password is dropped, but the event below still fires. postValue is
        // asynchronous, so getValue may still return an older state; each copy carries the full
        // text, so the last post wins.
        if (currentState != null) {
            mutableLiveData.postValue(RalteDexViewState.copyOf(currentState).withTargetWifiPassword(password));
        }
        AnalyticsTracker analyticsTracker = this.presenter.router;
        String connectionType = viewModel.getConnectionType();
        CloudPrinterModel cloudPrinterModel = viewModel.printerModel;
        // Throws before logging when no printer model is set; ImmutableMap.of also rejects a null
        // connection type or model name. The event holds only pair type and model.
        Objects.requireNonNull(cloudPrinterModel);
        analyticsTracker.logVersionedEvent("printer_pair_wifi_password_inputted", com.google.common.collect.ImmutableMap.of("pair_type", (String) connectionType, "device_model", (String) cloudPrinterModel.getModelName()));
    }
}
