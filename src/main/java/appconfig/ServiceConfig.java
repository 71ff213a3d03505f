package appconfig;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Remote settings of the China services the app links to: entitlement feature names of third-party
 * QR ordering, the WeChat app id, the Sobot chat group router, the menu management service and the
 * Meituan onboarding failure page, and the page contents that need no entitlement (comma-separated).
 * None has a default in the app: each is set by the fetched
 * configuration or an override (registered with the other properties in AppModule).
 */
public enum ServiceConfig implements HydratedProperty<String> {
  THIRD_PARTY_QRCO_ENTITLEMENT_FEATURE_NAMES(R.string.third_party_qrco_entitlement_feature_names_description),
  WECHAT_MOBILE_APP_ID(R.string.wechat_mobile_app_id_description),
  SOBOT_GROUP_ROUTER(R.string.sobot_group_router_description),
  MENU_MANAGEMENT_SERVICE(R.string.menu_management_service_description),
  MEITUAN_ONBOARDING_FAILURE_PAGE_URL(R.string.meituan_onboarding_failure_page_url_description),
  FREE_ENTITLEMENTS(R.string.free_entitlements_description),
  // Read by the Me tab's store-link sheet (AccountItemClickListener) to offer unlinking
  CAPABLE_UN_AUTH_OFO_SLUGS(R.string.capable_un_auth_ofo_slugs_description);

  public final int code;

  ServiceConfig(final int code) {
    this.code = code;
  }

  @Override
  @StringRes
  public final int code() {
    return code;
  }

  @Override
  public final String defaultValue() {
    return "";
  }
}
