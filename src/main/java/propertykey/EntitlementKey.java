package propertykey;

import app.property.HydratedProperty;

/**
 * Entitlements read through the config store (ConfigStore getEntitlement); each is off (not entitled) until the store holds a value for it.
 */
public enum EntitlementKey implements HydratedProperty<Boolean> {
  ENABLE_DEVELOPER_OPTIONS(false),
  // The Me tab's menu row without the entitlement flag (AccountMenuAction)
  MENU_MANAGEMENT_FEATURE_ENABLED(false);

  public final Boolean defaultValue;

  EntitlementKey(final Boolean defaultValue) {
    this.defaultValue = defaultValue;
  }

  @Override
  public final int code() {
    return 0;
  }

  @Override
  public final Boolean defaultValue() {
    return defaultValue;
  }
}
