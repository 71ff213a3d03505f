/*
 * Wraps two ECD API calls as Singles that emit a Result: one loads customers for a set of
 * facilities and groups them by product type, and the other loads free-trial eligibility for one
 * facility and org unit. Each pipeline first passes errors to the error callback through an
 * ErrorConsumer, then wraps success in SingleValue and turns any error into Failure, so errors
 * reach subscribers as values.
 */
package app.facility;

import android.text.TextUtils;


import com.zaldavan.internal.android.network.models.ItemListHolder;
import app.network.UnifiedApiClient;
import app.rx.consumer.ErrorConsumer;
import app.errors.ErrorCallback;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.network.models.ecd.EcdCustomer;
import com.zaldavan.internal.android.network.models.ecd.EcdProductType;
import com.zaldavan.internal.android.network.models.ecd.GetFreeTrialEligibleStateResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import java.util.stream.Collectors;

import result.Failure;
import result.Result;
import result.SingleValue;

public final class EcdRepository {

  public final UnifiedApiClient ecdApi;
  public final ErrorCallback scheduler;

  public EcdRepository(UnifiedApiClient ecdApi, ErrorCallback scheduler) {
    this.ecdApi = ecdApi;
    this.scheduler = scheduler;
  }

  /**
   * Fetches ECD customers for the given facility IDs, grouped by product type.
   *
   * @param facilityIds A list of facility IDs.
   * @return A Single containing map between EcdProductType and list of EcdCustomer object.
   */
  public Single<Result<Map<EcdProductType, List<EcdCustomer>>>> fetchEcdProducts(List<String> facilityIds) {
    // An empty id list skips the network and succeeds at once with an empty map.
    if (facilityIds.isEmpty()) {
      Map emptyMap = Collections.emptyMap();
      return Single.just(new SingleValue<>(emptyMap));
    }

    // All three product types are requested, and both lists go to the API as comma-joined strings;
    // for example, ids ["a", "b"] become "a,b".
    ImmutableList ecdProductTypes =
        ImmutableList.of(
            EcdProductType.PRODUCT_TYPE_ECD,
            EcdProductType.PRODUCT_TYPE_OCD,
            EcdProductType.PRODUCT_TYPE_MCD);

    Single customers =
        ecdApi.getEcdCustomers(TextUtils.join(",", facilityIds), TextUtils.join(",", ecdProductTypes));
    // Groups the response items by product type; a type with no customers gets no key in the map
    // rather than an empty list.
    SingleMap grouped = new SingleMap<>(customers, family -> (Map) ((ItemListHolder) family).getItems().stream()
        .collect(Collectors.groupingBy(customer -> ((EcdCustomer) customer).getProductType())));
    // The consumer reports each error to the callback, and the error still flows on to
    // onErrorReturn below.
    ErrorConsumer errorConsumer = new ErrorConsumer(scheduler, 5);
    SingleDoOnError withErrors = new SingleDoOnError<>(grouped, errorConsumer);
    // Success is wrapped in SingleValue, and any error, including one thrown while grouping,
    // becomes Failure.
    return (Single) ((Single<Object>) withErrors).<Result>map(SingleValue::new).onErrorReturn(Failure::new);
  }

  /**
   * Fetches the free trial eligibility details.
   *
   * @param facilityId The facility id.
   * @param orgUnitId The org unit id.
   * @return A Single containing GetFreeTrialEligibleStateResponse object.
   */
  public Single<Result<GetFreeTrialEligibleStateResponse>> fetchEcdDetails(
      String facilityId, String orgUnitId) {
    Single eligibility =
        ecdApi.getFreeTrialEligibility(facilityId, orgUnitId, EcdProductType.PRODUCT_TYPE_ECD);
    // Uses the same reporting and wrapping as fetchEcdProducts, but only the ECD product type is
    // checked here.
    SingleDoOnError withErrors = new SingleDoOnError<>(eligibility, new ErrorConsumer(scheduler, 4));
    return (Single) ((Single<Object>) withErrors).<Result>map(SingleValue::new).onErrorReturn(Failure::new);
  }

  public enum TrialType {
    FREE_TRIAL_NO_ELEME_STORELINK,
    FREE_TRIAL_WITH_ELEME_STORELINK,
  }
}
