/*
 * Declares the call HiltDeactivationConfirmationFragment makes on its component to inject
 * DeactivationConfirmationFragment when it attaches.
 */
package app.deactivation;

import com.zaldavan.otter.mobile.screen.deactivationconfirmation.DeactivationConfirmationFragment;

public interface DeactivationConfirmationInjector {
  void injectDeactivationConfirmationFragment(
      DeactivationConfirmationFragment deactivationConfirmationFragment);
}
