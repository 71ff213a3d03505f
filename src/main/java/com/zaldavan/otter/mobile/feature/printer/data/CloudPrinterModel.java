package com.zaldavan.otter.mobile.feature.printer.data;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.internal.android.network.models.print.PrintProtocol;
import com.google.common.collect.ImmutableList;
import com.valrerio.otter_merchant.R;

import format.PrintFormat;

import melbebex.AbstractMelbeBexInstructions;
import melbebex.MelbeBexInstructions;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

import org.immutables.value.Value;

import app.printer.state.PrinterVendor;

/**
 * Represents the printer models that can be used with Cloud Printing.
 */
@Keep
public enum CloudPrinterModel implements PrinterModel {
  /**
   * Constants that pass one SSID string use the single-SSID constructor, and those that pass a
   * list use the list constructor. Step-3 text ending in 5g_not_supported goes with
   * Wifi5GSupport.NO.
   */
  GPRINTER_58130(
      PrinterVendor.GPRINTER,
      "LH58130",
      PrintProtocol.MQTT,
      R.drawable.gprinter_58130,
      R.drawable.gprinter_58130_registered,
      ImmutableList.of(
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_1, R.raw.lh58130_step1_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_2, R.raw.lh58130_step2_480),
          new ImmutableInstruction(
              R.string.cloud_printer_instruction_step_3_5g_not_supported,
              R.raw.lh58130_step3_480)),
      "cloudprinter",
      "PRINTER_WIFI_PASSWORD",
      Wifi5GSupport.NO,
      null,
      PrinterBrand.OTTER),
  GPRINTER_584(
      PrinterVendor.GPRINTER,
      "LH584",
      PrintProtocol.MQTT,
      R.drawable.gprinter_584,
      R.drawable.gprinter_584_registered,
      ImmutableList.of(
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_1, R.raw.lh584_step1_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_2, R.raw.lh584_step2_480),
          new ImmutableInstruction(
              R.string.cloud_printer_instruction_step_3_5g_not_supported, R.raw.lh584_step3_480)),
      "cloudprinter",
      "PRINTER_WIFI_PASSWORD",
      Wifi5GSupport.NO,
      null,
      PrinterBrand.OTTER),
  GPRINTER_600(
      PrinterVendor.GPRINTER,
      "LH600",
      PrintProtocol.MQTT,
      R.drawable.gprinter_600,
      R.drawable.gprinter_600_registered,
      ImmutableList.of(
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_1, R.raw.lh600_step1_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_2, R.raw.lh600_step2_480),
          new ImmutableInstruction(
              R.string.cloud_printer_instruction_step_3_5g_not_supported, R.raw.lh600_step3_480)),
      "cloudprinter",
      "PRINTER_WIFI_PASSWORD",
      Wifi5GSupport.NO,
      null,
      PrinterBrand.OTTER),
  /**
   * Any SSID in this list passes isValidSsid. The password is null for this model.
   */
  XPRINTER_586(
      PrinterVendor.XPRINTER,
      "LH586",
      PrintProtocol.MQTT_XPRINTER,
      R.drawable.xprinter_586,
      R.drawable.xprinter_586_registered,
      ImmutableList.of(
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_1, R.raw.lh586_step1_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_2, R.raw.lh586_step2_480),
          new ImmutableInstruction(
              R.string.cloud_printer_instruction_step_3_5g_not_supported, R.raw.lh586_step3_480)),
      ImmutableList.of("cloudprinter", "ExampleShopWifi"),
      null,
      Wifi5GSupport.NO,
      null,
      PrinterBrand.OTTER),
  XPRINTER_585(
      PrinterVendor.XPRINTER,
      "LH585",
      PrintProtocol.MQTT_XPRINTER,
      R.drawable.xprinter,
      R.drawable.xprinter_registered,
      ImmutableList.of(
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_1, R.raw.lh585_step1_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_2, R.raw.lh585_step2_480),
          new ImmutableInstruction(
              R.string.cloud_printer_instruction_step_3_5g_not_supported, R.raw.lh585_step3_480)),
      ImmutableList.of("cloudprinter", "ExampleShopWifi"),
      null,
      Wifi5GSupport.NO,
      null,
      PrinterBrand.OTTER),
  /**
   * US and GLOBAL differ in country filter, 5 GHz support and step-3 text. Because isUs and
   * isNotUs are exact complements, exactly one of the two is available for any country code. Both
   * reuse the LH585 images and clips.
   */
  XPRINTER_US(
      PrinterVendor.XPRINTER,
      "XPrinterUS",
      PrintProtocol.MQTT_XPRINTER,
      R.drawable.xprinter,
      R.drawable.xprinter_registered,
      ImmutableList.of(
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_1, R.raw.lh585_step1_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_2, R.raw.lh585_step2_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_3, R.raw.lh585_step3_480)),
      ImmutableList.of("cloudprinter"),
      null,
      Wifi5GSupport.YES,
      CloudPrinterModel::isUs,
      PrinterBrand.XPRINTER),
  XPRINTER_GLOBAL(
      PrinterVendor.XPRINTER,
      "XPrinterGlobal",
      PrintProtocol.MQTT_XPRINTER,
      R.drawable.xprinter,
      R.drawable.xprinter_registered,
      ImmutableList.of(
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_1, R.raw.lh585_step1_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_2, R.raw.lh585_step2_480),
          new ImmutableInstruction(
              R.string.cloud_printer_instruction_step_3_5g_maybe_supported, R.raw.lh585_step3_480)),
      ImmutableList.of("cloudprinter"),
      null,
      Wifi5GSupport.MAYBE,
      CloudPrinterModel::isNotUs,
      PrinterBrand.XPRINTER),
  SPRT_LH588(
      PrinterVendor.SPRT,
      "LH588",
      PrintProtocol.MQTT_XPRINTER,
      R.drawable.sprt_588,
      R.drawable.sprt_588_registered,
      ImmutableList.of(
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_1, R.raw.lh588_step1_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_2, R.raw.lh588_step2_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_3, R.raw.lh588_step3_480)),
      ImmutableList.of("cloudprinter", "ExampleShopWifi"),
      null,
      Wifi5GSupport.YES,
      null,
      PrinterBrand.OTTER),
  /**
   * Shares the registered image with SPRT_LH588.
   */
  SPRT_PSP588(
      PrinterVendor.SPRT,
      "PSP588",
      PrintProtocol.MQTT_XPRINTER,
      R.drawable.sprt_psp588,
      R.drawable.sprt_588_registered,
      ImmutableList.of(
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_1, R.raw.psp588_step1_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_2, R.raw.psp588_step2_480),
          new ImmutableInstruction(R.string.cloud_printer_instruction_step_3, R.raw.psp588_step3_480)),
      ImmutableList.of("cloudprinter", "ExampleShopWifi"),
      null,
      Wifi5GSupport.YES,
      null,
      PrinterBrand.OTTER);

  /**
   * The model callers fall back to when none is given or a name is unknown: the one offered
   * outside the US that joins only the plain "cloudprinter" hotspot, with no password.
   */
  public static final CloudPrinterModel DEFAULT = XPRINTER_GLOBAL;

  private static boolean matchesUs(String countryCode) {
    return Locale.US.getCountry().equals(countryCode);
  }

  private static boolean matchesNotUs(String countryCode) {
    return !Locale.US.getCountry().equals(countryCode);
  }

  /**
   * Locale.US.getCountry() is "US", so the match is exact and case-sensitive. "us" or null fails
   * isUs and passes isNotUs.
   */
  public static boolean isUs(String countryCode) {
    return CloudPrinterModel.matchesUs(countryCode);
  }

  public static boolean isNotUs(String countryCode) {
    return CloudPrinterModel.matchesNotUs(countryCode);
  }

  /**
   * Keep this in step with the step-3 instruction text. NO pairs with 5g_not_supported, MAYBE with
   * 5g_maybe_supported, and YES with the plain step 3.
   */
  public enum Wifi5GSupport {
    NO,
    YES,
    MAYBE
  }

  /**
   * Immutables generates ImmutableInstruction with one constructor whose parameters follow the
   * method order (textResId, rawResId). Both are int, so reordering these methods would silently
   * swap the arguments in every constant above.
   */
  @Value.Immutable(builder = false, copy = false)
  @Value.Style(allParameters = true)
  public interface Instruction {
    int textResId();

    @RawRes
    int rawResId();
  }

  private final PrinterVendor vendor;
  private final String modelName;
  private final PrintProtocol printerType;
  private final String wifiPassword;
  private final List<String> wifiSsids;
  private final ImmutableList<Instruction> instructions;
  private final int imageRes;
  private final int registeredImageRes;
  private final Wifi5GSupport wifi5GSupport;
  /**
   * Null means the model is offered in every country.
   */
  private final Predicate<String> countryCodeFilter;
  private final PrinterBrand brand;

  /**
   * Wraps the single SSID in a one-element list. ImmutableList.of throws on a null element, so a
   * model without an SSID has to use the list constructor.
   */
  CloudPrinterModel(
      final PrinterVendor vendor,
      final String name,
      final PrintProtocol printerType,
      @DrawableRes final int imageRes,
      @DrawableRes final int registeredImageRes,
      final ImmutableList<Instruction> instructions,
      final String wifiSsid,
      final String wifiPassword,
      final Wifi5GSupport wifi5GSupport,
      final Predicate<String> countryCodeFilter,
      final PrinterBrand brand) {
    this(
        vendor,
        name,
        printerType,
        imageRes,
        registeredImageRes,
        instructions,
        ImmutableList.of(wifiSsid),
        wifiPassword,
        wifi5GSupport,
        countryCodeFilter,
        brand);
  }

  CloudPrinterModel(
      final PrinterVendor vendor,
      final String name,
      final PrintProtocol printerType,
      @DrawableRes final int imageRes,
      @DrawableRes final int registeredImageRes,
      final ImmutableList<Instruction> instructions,
      final List<String> wifiSsids,
      final String wifiPassword,
      final Wifi5GSupport wifi5GSupport,
      final Predicate<String> countryCodeFilter,
      final PrinterBrand brand) {
    this.modelName = name;
    this.printerType = printerType;
    this.imageRes = imageRes;
    this.registeredImageRes = registeredImageRes;
    this.vendor = vendor;
    this.instructions = instructions;
    this.wifiSsids = wifiSsids;
    this.wifiPassword = wifiPassword;
    this.wifi5GSupport = wifi5GSupport;
    this.countryCodeFilter = countryCodeFilter;
    this.brand = brand;
  }

  @DrawableRes
  public int getImageRes() {
    return imageRes;
  }

  /** How to open this printer's Wi-Fi setup hotspot; models sharing LH585 clips share it too. */
  @StringRes
  public int getOpenWifiInstructionTextRes() {
    return switch (this) {
      case GPRINTER_58130 -> R.string.cloud_printer_open_wifi_lh58130;
      case GPRINTER_584 -> R.string.cloud_printer_open_wifi_lh584;
      case GPRINTER_600 -> R.string.cloud_printer_open_wifi_lh600;
      case XPRINTER_586 -> R.string.cloud_printer_open_wifi_lh586;
      case XPRINTER_585, XPRINTER_US, XPRINTER_GLOBAL -> R.string.cloud_printer_open_wifi_lh585;
      case SPRT_LH588 -> R.string.cloud_printer_open_wifi_lh588;
      case SPRT_PSP588 -> R.string.cloud_printer_open_wifi_psp588;
    };
  }

  @DrawableRes
  public int getOpenWifiInstructionImageRes() {
    return switch (this) {
      case GPRINTER_58130 -> R.drawable.cloud_printer_open_wifi_lh58130;
      case GPRINTER_584 -> R.drawable.cloud_printer_open_wifi_lh584;
      case GPRINTER_600 -> R.drawable.cloud_printer_open_wifi_lh600;
      case XPRINTER_586 -> R.drawable.cloud_printer_open_wifi_lh586;
      case XPRINTER_585, XPRINTER_US, XPRINTER_GLOBAL -> R.drawable.cloud_printer_open_wifi_lh585;
      case SPRT_LH588 -> R.drawable.cloud_printer_open_wifi_lh588;
      case SPRT_PSP588 -> R.drawable.cloud_printer_open_wifi_psp588;
    };
  }

  public List<Instruction> getInstructions() {
    return instructions;
  }

  public String getModelName() {
    return modelName;
  }

  public PrintProtocol getPrinterType() {
    return printerType;
  }

  @DrawableRes
  public int getRegisteredImageRes() {
    return registeredImageRes;
  }

  public PrinterVendor getVendor() {
    return vendor;
  }

  public String getVendorName() {
    return vendor.label;
  }

  public Wifi5GSupport getWifi5GSupport() {
    return wifi5GSupport;
  }

  public String getWifiPassword() {
    return wifiPassword;
  }

  public List<String> getWifiSsids() {
    return wifiSsids;
  }

  /**
   * Uses the enum constant name, so renaming a constant changes the id this model reports.
   */
  @Override
  public String vendorPrinterId() {
    return name();
  }

  @Override
  public String vendor() {
    return getVendorName();
  }

  @Override
  public String printerModel() {
    return getModelName();
  }

  @Override
  public int vendorUSBProductId() {
    return -1;
  }

  @Override
  public int imageResourceId() {
    return getImageRes();
  }

  @Override
  public AbstractMelbeBexInstructions helpInstructions() {
    return MelbeBexInstructions.builder().build();
  }

  @Override
  public List<PrinterConnectionType> supportedConnectionTypes() {
    return ImmutableList.of();
  }

  @Override
  public Set<PrintFormat> supportedFormats() {
    return Collections.emptySet();
  }

  public PrinterBrand brand() {
    return brand;
  }

  /**
   * A null SSID throws NullPointerException at startsWith. Matching is exact and case-sensitive:
   * "cloudprinter" is accepted by every model, while "CloudPrinter" is accepted by none.
   */
  public boolean isValidSsid(String wifiSsid) {
    // Android may report the SSID wrapped in double quotes
    if (wifiSsid.startsWith("\"") && wifiSsid.endsWith("\"")) {
      wifiSsid = wifiSsid.substring(1, wifiSsid.length() - 1);
    }
    return getWifiSsids().contains(wifiSsid);
  }

  /**
   * A model without a filter returns true for any code, including null. For example,
   * XPRINTER_US.isAvailable("US") is true and XPRINTER_GLOBAL.isAvailable("US") is false.
   */
  public boolean isAvailable(String countryCode) {
    return countryCodeFilter == null || countryCodeFilter.test(countryCode);
  }
}
