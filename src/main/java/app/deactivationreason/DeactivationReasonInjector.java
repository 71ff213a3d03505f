/*
 * Implemented by the fragment's component so the base fragment can inject it.
 */
package app.deactivationreason;

import com.zaldavan.otter.mobile.screen.deactivationreason.DeactivationReasonFragment;

public interface DeactivationReasonInjector {
  void injectDeactivationReasonFragment(DeactivationReasonFragment deactivationReasonFragment);
}
