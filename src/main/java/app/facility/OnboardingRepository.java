package app.facility;


import app.errors.ErrorCallback;
import app.hashing.UploadHandlers;
import app.network2.ApiClientRouter;
import app.network2.ServiceType;
import app.rx.consumer.ErrorConsumer;

import com.zaldavan.internal.android.network.models.onboarding.OnboardingCreateFacilityRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import support.RxHelpers;

public final class OnboardingRepository {
  public final ApiClientRouter api;
  public final ErrorCallback scheduler;

  public OnboardingRepository(ApiClientRouter api, ErrorCallback scheduler) {
    this.api = api;
    this.scheduler = scheduler;
  }

  /**
   * Sends createOnboardingFacilities for organizationId, setting only the facility name and
   * locale. The Result from withFallback is then mapped once more by UploadHandlers(22).
   */
  public SingleMap updateFacility(
      String organizationId, String facilityName, String locale) {
    var request =
        new OnboardingCreateFacilityRequest.Builder()
            .facilityName(facilityName)
            .locale(locale)
            .build();
    Single created =
        api.clientFor(ServiceType.OMS)
            .createOnboardingFacilities(organizationId, request);
    ErrorConsumer errorConsumer = new ErrorConsumer(scheduler, 12);
    SingleDoOnError withErrors = new SingleDoOnError<>(created, errorConsumer);
    SingleOnErrorReturn result =
        RxHelpers.withFallback(
            new SingleMap<>(withErrors, new ResultMapper(11)), new ResultMapper(12), null, "source is null");
    return new SingleMap<>(result, new UploadHandlers(22));
  }

  /**
   * Unlike updateFacility, no ErrorConsumer is attached before the query outcome is wrapped in a
   * Result. The wrapped Result is mapped once more by UploadHandlers(23).
   */
  public SingleMap fetchPrinterInfo(String facilityId) {
    Single printQueues =
        api.clientFor(ServiceType.PRINTER)
            .getFacilityPrintQueues(facilityId);
    SingleOnErrorReturn result =
        RxHelpers.withFallback(
            new SingleMap<>(printQueues, new ResultMapper(11)), new ResultMapper(12), null, "source is null");
    return new SingleMap<>(result, new UploadHandlers(23));
  }
}
