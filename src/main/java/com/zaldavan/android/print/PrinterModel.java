/*
 * Describes a printer model as an immutable value: USB product id, vendor ids and names, formats,
 * connection types, image and help.
 */
package com.zaldavan.android.print;

import format.PrintFormat;
import melbebex.AbstractMelbeBexInstructions;

import java.util.List;
import java.util.Set;

import org.immutables.value.Value;

import androidx.annotation.DrawableRes;

/**
 * With allParameters and no builder, instances come from a factory taking every attribute in
 * declaration order.
 */
@Value.Immutable(builder = false, copy = false)
@Value.Style(allParameters = true)
public interface PrinterModel {

  int vendorUSBProductId();

  String vendorPrinterId();

  String printerModel();

  String vendor();

  Set<PrintFormat> supportedFormats();

  List<PrinterConnectionType> supportedConnectionTypes();

  @DrawableRes
  int imageResourceId();

  AbstractMelbeBexInstructions helpInstructions();
}
