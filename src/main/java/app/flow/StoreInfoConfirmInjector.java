/*
 * Declares the member-injection entry point for the store-info confirmation fragment.
 */
package app.flow;

import com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm.StoreInfoConfirmFragment;

public interface StoreInfoConfirmInjector {
  void inject(StoreInfoConfirmFragment fragment);
}
