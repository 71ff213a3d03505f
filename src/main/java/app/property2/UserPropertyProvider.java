/*
 * Extends DeviceInfoParams with user identifiers. addExtraParams resolves the UserAccountManager
 * through the provider on every call, so it reads whoever is the current user at that moment.
 */
package app.property2;

import java.util.HashMap;

import app.config.AppInfo;
import auth.CSSAccount;
import auth.UserAccountManager;
import devicedata.DeviceInfoParams;

public final class UserPropertyProvider extends DeviceInfoParams {

  public final javax.inject.Provider authProvider;

  public UserPropertyProvider(AppInfo appInfo, javax.inject.Provider authProvider) {
    super(appInfo);
    this.authProvider = authProvider;
  }

  @Override
  public void addExtraParams(HashMap params) {
    final CSSAccount user = ((UserAccountManager) authProvider.get()).getCurrentUser();
    // With no current user nothing is added, and the map keeps only the entries put there by other
    // code.
    if (user != null) {
      params.put("user_uuid", user.getUserUuid());
      params.put("organizationId", user.getOrgId());
    }
  }
}
