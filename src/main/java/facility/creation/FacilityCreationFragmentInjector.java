/*
 * Injection entry point that HiltBaseFragment calls once to fill a FacilityCreationFragment.
 */
package facility.creation;

import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationFragment;

public interface FacilityCreationFragmentInjector {

    void inject(FacilityCreationFragment facilityCreationFragment);
}
