package onboarding;

import com.zaldavan.otter.mobile.screen.onboarding.entranceselection.EntranceSelectionFragment;
import com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed.OnboardSucceedFragment;
import com.zaldavan.otter.mobile.screen.onboarding.onboardsupport.OnboardSupportFragment;
import com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionFragment;

/**
 * The fragment component's injector for the onboarding screens whose Hilt bases have no injector
 * of their own; each base casts generatedComponent() to this in onAttach.
 */
public interface OnboardingFragmentInjector {
  void injectEntranceSelectionFragment(EntranceSelectionFragment fragment);

  void injectOnboardSupportFragment(OnboardSupportFragment fragment);

  void injectOnboardSucceedFragment(OnboardSucceedFragment fragment);

  void injectServiceSelectionFragment(ServiceSelectionFragment fragment);
}
