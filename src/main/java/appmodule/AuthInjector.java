/*
 * Component contract that HiltAuthService casts its generated component to, in order to inject the
 * auth service.
 */
package appmodule;

import com.zaldavan.otter.mobile.auth.CSSAuthService;

public interface AuthInjector {
  void injectCSSAuthService(CSSAuthService cssAuthService);
}
