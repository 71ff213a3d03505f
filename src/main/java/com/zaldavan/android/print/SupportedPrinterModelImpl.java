package com.zaldavan.android.print;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import melbebex.AbstractMelbeBexInstructions;
import melbebex.MelbeBexInstructions;
import format.PrintFormat;
import com.google.common.base.MoreObjects;

import java.util.List;
import java.util.Set;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "SupportedPrinterModel",
    generator = "Immutables"
)
public final class SupportedPrinterModelImpl implements PrinterModel {
  public final String printerModel;
  public final String vendor;
  public final String vendorPrinterId;
  public final int vendorUSBProductId;
  public final int imageResourceId;
  public final ImmutableSet<PrintFormat> supportedFormats;
  public final AbstractMelbeBexInstructions helpInstructions;
  public final ImmutableList<PrinterConnectionType> supportedConnectionTypes;

  public SupportedPrinterModelImpl(String printerModel, String vendor, String vendorPrinterId, int vendorUSBProductId, int imageResourceId, Iterable<? extends PrintFormat> supportedFormats, MelbeBexInstructions helpInstructions, Iterable<? extends PrinterConnectionType> supportedConnectionTypes) {
    this.printerModel = printerModel;
    this.vendor = vendor;
    Objects.requireNonNull(vendorPrinterId, "vendorPrinterId");
    this.vendorPrinterId = vendorPrinterId;
    this.vendorUSBProductId = vendorUSBProductId;
    this.imageResourceId = imageResourceId;
    this.supportedFormats = ImmutableSet.copyOf(com.google.common.collect.Iterables.transform((Iterable<?>) supportedFormats, format -> ((printing.TypedItem) format).type()));
    this.helpInstructions = helpInstructions;
    this.supportedConnectionTypes = ImmutableList.copyOf(supportedConnectionTypes);
  }

  @Override
  public String printerModel() {
    return this.printerModel;
  }

  @Override
  public String vendor() {
    return this.vendor;
  }

  @Override
  public String vendorPrinterId() {
    return this.vendorPrinterId;
  }

  @Override
  public int vendorUSBProductId() {
    return this.vendorUSBProductId;
  }

  @Override
  public int imageResourceId() {
    return this.imageResourceId;
  }

  @Override
  public Set<PrintFormat> supportedFormats() {
    return this.supportedFormats;
  }

  @Override
  public AbstractMelbeBexInstructions helpInstructions() {
    return this.helpInstructions;
  }

  @Override
  public List<PrinterConnectionType> supportedConnectionTypes() {
    return this.supportedConnectionTypes;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    } else {
      return another instanceof SupportedPrinterModelImpl && this.equalTo((SupportedPrinterModelImpl)another);
    }
  }

  private boolean equalTo(SupportedPrinterModelImpl another) {
    return this.printerModel.equals(another.printerModel) && this.vendor.equals(another.vendor) && this.vendorPrinterId.equals(another.vendorPrinterId) && this.vendorUSBProductId == another.vendorUSBProductId && this.imageResourceId == another.imageResourceId && this.supportedFormats.equals(another.supportedFormats) && this.helpInstructions.equals(another.helpInstructions) && this.supportedConnectionTypes.equals(another.supportedConnectionTypes);
  }

  @Override
  public int hashCode() {
    int h = this.printerModel.hashCode() + 172192 + 5381;
    h = this.vendor.hashCode() + (h << 5) + h;
    h = this.vendorPrinterId.hashCode() + (h << 5) + h;
    h += (h << 5) + this.vendorUSBProductId;
    h += (h << 5) + this.imageResourceId;
    h += (h << 5) + this.supportedFormats.hashCode();
    h += (h << 5) + this.helpInstructions.hashCode();
    return this.supportedConnectionTypes.hashCode() + (h << 5) + h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SupportedPrinterModel");
    helper.omitNullValues();
    helper.add("printerModel", this.printerModel);
    helper.add("vendor", this.vendor);
    helper.add("vendorPrinterId", this.vendorPrinterId);
    helper.add("vendorUSBProductId", this.vendorUSBProductId);
    helper.add("imageResourceId", this.imageResourceId);
    helper.add("supportedFormats", this.supportedFormats);
    helper.add("helpInstructions", this.helpInstructions);
    helper.add("supportedConnectionTypes", this.supportedConnectionTypes);
    return helper.toString();
  }

  public static SupportedPrinterModelImpl create(String printerModel, String vendor, String vendorPrinterId, int vendorUSBProductId, int imageResourceId, Set<PrintFormat> supportedFormats, MelbeBexInstructions helpInstructions, List<PrinterConnectionType> supportedConnectionTypes) {
    return new SupportedPrinterModelImpl(printerModel, vendor, vendorPrinterId, vendorUSBProductId, imageResourceId, supportedFormats, helpInstructions, supportedConnectionTypes);
  }
}
