/*
 * Declares the call HiltExtStoreIdInputFragment makes on its component to inject
 * ExtStoreIdInputFragment.
 */
package app.onboarding.nav;

import com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputFragment;

public interface ExtStoreIdInputInjector {
  void injectExtStoreIdInputFragment(ExtStoreIdInputFragment extStoreIdInputFragment);
}
