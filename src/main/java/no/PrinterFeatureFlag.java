package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.BooleanProperty;

/**
 * The printer feature's switches (written for the build with the constants its readers name:
 * ServiceComponent, PrinterHomeScreenPresenter, the printer details, drawer, add-success, QR-scan and
 * Bluetooth-scan screens; all off by default, the BooleanProperty default). Registered in the
 * root's property registry as app.di3.AppModule.provideCoreEnumValues lists it.
 */
public enum PrinterFeatureFlag implements BooleanProperty {
  RESTRICT_FACILITIES_BY_ROLE(R.string.restrict_facilities_by_role_description),
  SKIP_FIND_BACK_STACK(R.string.printer_skip_find_back_stack_description),
  ENABLE_X_PRINTER_SUPPORT(R.string.enable_x_printer_support_description),
  OTTER_PRINTERS_SUPPORT(R.string.otter_printers_support_description),
  ENABLE_TEMPLATE_SELECTION(R.string.enable_template_selection_description),
  ENABLE_PRINTER_VOLUME_CONTROL(R.string.enable_printer_volume_control_description),
  ENABLE_PRINTER_ACTIVATION_ANTICIPATION_MINUTES_SETTING(
      R.string.enable_printer_activation_anticipation_minutes_setting_description),
  RESTRICT_CSS_PRINTERS_ACCESS(R.string.restrict_css_printers_access_description),
  SANGSONG_PRINTER_PAIRING_ENABLED(R.string.sangsong_printer_pairing_enabled_description),
  B_T_WI_FI_PAIRING_ENABLED(R.string.b_t_wi_fi_pairing_enabled_description);

  public final int code;

  PrinterFeatureFlag(final int code) {
    this.code = code;
  }

  @Override
  @StringRes
  public final int code() {
    return code;
  }
}
