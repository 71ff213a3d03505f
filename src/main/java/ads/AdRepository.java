/*
 * Declares a mapped stream of ads for an ad type, a tk value and a badge list, plus a nested
 * component that creates banner and image controllers from a Navigator and supplies the
 * AdRenderer.
 */
package ads;

import app.facility.FacilityDeepLinkHandler;
import app.facility.UpsellAdTracker;

import com.zaldavan.internal.android.arch.Navigator;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.List;

public interface AdRepository {

  ObservableMap getAds(String adType, String tk, List badges);

  interface AdComponent {

    UpsellAdTracker createBannerController(Navigator navigator);

    FacilityDeepLinkHandler createImageController(Navigator navigator);

    AdRenderer getRenderer();
  }
}
