/*
 * Lets the generated component inject an EcdTrialFragment when it is attached.
 */
package app.daltenia;

import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialFragment;

public interface EcdTrialFragmentInjector {
  void injectEcdTrialFragment(EcdTrialFragment ecdTrialFragment);
}
