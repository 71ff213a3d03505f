/*
 * Each constant pairs a string resource, exposed by code(), with a Boolean default, exposed by
 * defaultValue(); HydratedProperty readers use these to find a flag's description and its fallback
 * value.
 */
package appconfig;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Written from its callers (the Me tab, the JS-bridged web view, store links, printers, app
 * modules), in the form of no.AppFeatureFlag: remote-config switches, each off by default.
 */
public enum FeatureFlag implements HydratedProperty<Boolean> {
  /**
   * All twelve constants pass false, so defaultValue() answers false for each of them.
   */
  APP_MALL_ENABLED(R.string.app_mall_enabled_description, false),
  DISPLAY_OCD_ON_ME_PAGE(R.string.display_ocd_on_me_page_description, false),
  ENTITLEMENT_FEATURE_ENABLED(R.string.entitlement_feature_enabled_description, false),
  NATIVE_MENU_MANAGEMENT_FEATURE_ENABLED(R.string.native_menu_management_feature_enabled_description, false),
  WEB_VIEW_CONSOLE_ERROR_LOG_ENABLED(R.string.web_view_console_error_log_enabled_description, false),
  RESIZE_AUTH_WEBVIEW_ENABLED(R.string.resize_auth_webview_enabled_description, false),
  PRINTER_SECTION_ENABLED(R.string.printer_section_enabled_description, false),
  SIM_TOP_UP_ENABLED(R.string.sim_top_up_enabled_description, false),
  ENABLE_LUTRAHUB_OLD_ANALYTICS(R.string.enable_lutrahub_old_analytics_description, false),
  SKIP_FIND_BACK_STACK(R.string.skip_find_back_stack_description, false),
  NET_WORK_LOG_2xx_REQUESTS(R.string.net_work_log_2xx_requests_description, false),
  STORELINK_STATUS_FEATURE_ENABLED(R.string.storelink_status_feature_enabled_description, false);

  public final int code;
  /**
   * This is a boxed Boolean to match HydratedProperty<Boolean>; every constant sets it, so it is
   * never null here.
   */
  public final Boolean defaultValue;

  FeatureFlag(final int code, final Boolean defaultValue) {
    this.code = code;
    this.defaultValue = defaultValue;
  }

  @Override
  @StringRes
  public final int code() {
    return code;
  }

  @Override
  public final Boolean defaultValue() {
    return defaultValue;
  }
}
