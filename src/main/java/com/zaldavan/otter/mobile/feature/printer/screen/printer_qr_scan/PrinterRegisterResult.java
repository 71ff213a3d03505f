package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan;

import com.valrerio.otter_merchant.R;

import org.immutables.value.Generated;

import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanState.RegistrationResult;

@Generated(from = "PrinterQRScanViewModel.RegisterPrinterResult", generator = "Immutables")
public final class PrinterRegisterResult implements RegistrationResult {

  public final boolean successful;
  public final int errorMessageResId;
  public final String serialNumber;

  public PrinterRegisterResult(String serialNumber) {
    successful = false;
    errorMessageResId = R.string.printer_qrcode_invalid;
    this.serialNumber = serialNumber;
  }

  @Override
  public boolean isSuccessful() {
    return successful;
  }

  @Override
  public int getErrorMessageResId() {
    return errorMessageResId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof PrinterRegisterResult) {
      PrinterRegisterResult that = (PrinterRegisterResult) object;
      return successful == that.successful
          && errorMessageResId == that.errorMessageResId
          && serialNumber.equals(that.serialNumber);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 5381 + 172192 + Boolean.hashCode(successful);
    hash = (hash << 5) + errorMessageResId + hash;
    return serialNumber.hashCode() + (hash << 5) + hash;
  }

  @Override
  public String serialNumber() {
    return serialNumber;
  }

  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("RegisterPrinterResult");
    helper.omitNullValues();
    helper.add("isSuccess", successful);
    helper.add("errorMessageResId", errorMessageResId);
    helper.add("serialNumber", serialNumber);
    return helper.toString();
  }
}
