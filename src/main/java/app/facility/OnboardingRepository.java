/*
 * Calls the OMS service to create an onboarding facility and the printer service to list a
 * facility's print queues, and returns each as a Single of Result. Both methods first convert the
 * raw response into SingleValue or Failure and then reshape that Result: facility creation keeps
 * only the new facility id, and the printer lookup keeps the item list. Only facility creation
 * reports errors to the error callback before they become Failure.
 */
package app.facility;


import app.errors.ErrorCallback;
import app.network2.ApiClientRouter;
import app.network2.ServiceType;
import app.rx.consumer.ErrorConsumer;

import com.zaldavan.internal.android.network.models.onboarding.OnboardingCreateFacilityRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import com.zaldavan.internal.android.network.models.onboarding.OnboardingCreateFacilityResponseSpec;
import com.zaldavan.internal.android.network.models.ItemListHolder;
import result.Failure;
import result.Result;
import result.SingleValue;

public final class OnboardingRepository {
  public final ApiClientRouter api;
  public final ErrorCallback scheduler;

  public OnboardingRepository(ApiClientRouter api, ErrorCallback scheduler) {
    this.api = api;
    this.scheduler = scheduler;
  }

  public SingleMap updateFacility(
      String organizationId, String facilityName, String locale) {
    // The request carries only the name and locale; the organization id is passed to the call
    // separately.
    var request =
        new OnboardingCreateFacilityRequest.OnboardingCreateFacilityRequestBuilder()
            .facilityName(facilityName)
            .locale(locale)
            .build();
    Single<OnboardingCreateFacilityResponseSpec> created =
        api.clientFor(ServiceType.OMS)
            .createOnboardingFacilities(organizationId, request);
    // Errors are reported to the callback here and then still reach onErrorReturn, which turns
    // them into Failure.
    ErrorConsumer errorConsumer = new ErrorConsumer(scheduler, 12);
    Single<OnboardingCreateFacilityResponseSpec> withErrors = new SingleDoOnError<>(created, errorConsumer);
    Single<Result> result = withErrors.<Result>map(SingleValue::new).onErrorReturn(Failure::new);
    // A successful result with a body yields its facility id; anything else fails, with a generic
    // "Unknown error" when no error is attached.
    return new SingleMap<>(result, outcome -> {
      OnboardingCreateFacilityResponseSpec body = (OnboardingCreateFacilityResponseSpec) outcome.value();
      if (outcome.isSuccess() && body != null) {
        return new SingleValue<>(body.getFacilityId());
      }
      Throwable throwable = outcome.error();
      return new Failure<>(throwable == null ? new RuntimeException("Unknown error") : throwable);
    });
  }

  public SingleMap fetchPrinterInfo(String facilityId) {
    Single printQueues =
        api.clientFor(ServiceType.PRINTER)
            .getFacilityPrintQueues(facilityId);
    // Unlike updateFacility, this pipeline sends no errors to the error callback; they only become
    // Failure.
    Single<Result> result = ((Single<Object>) printQueues).<Result>map(SingleValue::new).onErrorReturn(Failure::new);
    // A success with a body yields its items and a result with an error yields Failure; any other
    // result, such as a success with no body, yields an empty list.
    return new SingleMap<>(result, fetched -> {
      ItemListHolder response = (ItemListHolder) fetched.value();
      Throwable error = fetched.error();
      if (fetched.isSuccess() && response != null) {
        return new SingleValue<>(response.getItems());
      }
      return error != null ? new Failure<>(error) : new SingleValue<>(java.util.Collections.emptyList());
    });
  }
}
