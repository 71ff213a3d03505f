/*
 * Works as one RxJava Function whose behavior is fixed by the mapperId given at construction. Each
 * branch takes an Optional from upstream, unwraps it, and starts the matching call on a repository
 * held by the PrinterDetailsRepository. Id 0 turns a print queue mapping result into a container
 * paired with printer details. Id 1 and the default branch send store-list requests for a
 * facility, and id 2 combines station and entitlement lookups into a print templates status. Each
 * branch answers an empty Optional with a fixed fallback instead of calling a repository, and only
 * branch 2 returns a Single.
 */
package printer.details;

import app.content.model.GetEntitlementsQuery;
import app.filters.FilterFunctions;
import app.hashing.ReactiveFunctions;
import app.mapping.MappingFunctions;
import app.model3.EntitlementRequest;
import app.model3.FeatureEntitlementsQueryInput;
import app.torverix.PrintTemplateSupport;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.network.models.print.PrintLayoutContainer;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.zaldavan.internal.android.network.models.print.PrinterContentResponse;
import com.zaldavan.internal.android.network.models.print.PrinterInfo;
import com.zaldavan.internal.android.workflow.WorkflowException;
import com.zaldavan.otter.mobile.feature.printer.data.Facility;
import com.zaldavan.otter.mobile.feature.printer.screen.printerdetails.PrintTemplatesStatus;

import graphql.OptionalInput;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableAnySingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import result.Failure;
import result.Result;
import result.SingleValue;

import workflow.WorkflowRequest;
import workflow.WorkflowRequests;

/**
 * Implements the raw Function type, so input and output are Object and every branch casts; an
 * input that is not an Optional throws ClassCastException.
 */
public final class RepositoryMapper implements Function {
  /**
   * Chooses the branch in apply: 0, 1 and 2 select their own cases, and any other value, negative
   * ones included, falls to the default branch.
   */
  public final int mapperId;
  public final PrinterDetailsRepository repository;

  public RepositoryMapper(PrinterDetailsRepository repository, int mapperId) {
    this.mapperId = mapperId;
    this.repository = repository;
  }

  @Override
  public final Object apply(Object o) {
    int mapperId = this.mapperId;
    PrinterDetailsRepository repository = this.repository;
    switch (mapperId) {
      case 0:
        {
          // print queue mapping result -> mapping with extra printer details
          Optional optional = (Optional) o;
          // An empty Optional gives a null result, and the branch then emits a single empty
          // Optional.
          Result result = (Result) optional.orElse(null);
          Observable observable;
          if (result == null) {
            observable = Observable.just(Optional.empty());
          } else {
            PrintQueueMapping mapping = (PrintQueueMapping) result.getValue();
            // A result without a value is treated as a failure: its error is wrapped as a
            // WorkflowException and emitted inside a Failure item instead of being signalled as a
            // stream error.
            if (mapping == null) {
              WorkflowException error = WorkflowException.wrap(((Result) optional.get()).getError());
              observable = Observable.just(Optional.of(new Failure<>(error)));
            } else {
              // Printer details are fetched only when a cloud print session exists and
              // PrintTemplateSupport reports no template set; a missing printer info, layout or
              // content counts as no template.
              Optional<CloudPrintRepository> session = repository.cloudPrinterSession;
              if (session.isPresent()) {
                PrinterInfo printerInfo = mapping.getPrinterInfo();
                PrintLayoutContainer layout;
                PrinterContentResponse content;
                boolean templateSet;
                if (printerInfo != null
                    && (layout = printerInfo.getLayout()) != null
                    && (content = layout.getContent()) != null) {
                  templateSet = PrintTemplateSupport.isTemplateSet(content);
                } else {
                  templateSet = false;
                }
                if (!templateSet) {
                  // This path returns at once with the session's observable mapped through
                  // QueueMappingMapper, and skips the container built below.
                  ObservableMap details = session.get().buildPrintObservable(mapping);
                  QueueMappingMapper mapper = new QueueMappingMapper(mapping, 0);
                  return new ObservableMap<>(details, mapper);
                }
              }
              // ~1L & 1L evaluates to 0, which marks the mapping attribute as set, so the check
              // below passes and a container with an empty printer details list is built.
              long initBits = ~1L & 1L;
              CopyOnWriteArrayList emptyDetails = new CopyOnWriteArrayList<>();
              ImmutableList.Builder detailsBuilder = new ImmutableList.Builder<>();
              detailsBuilder.addAll(emptyDetails);
              if (initBits != 0L) {
                ArrayList attributes = new ArrayList<>();
                if ((initBits & 1L) != 0L) {
                  attributes.add("printQueueMapping");
                }
                String message =
                    "Cannot build PrinterQueueMappingWithExtraInfoContainer, some of required attributes are not set "
                        + attributes;
                throw new IllegalStateException(message);
              }
              ImmutableList printerDetails = detailsBuilder.build();
              ImmutablePrinterQueueMappingWithExtraInfoContainer container =
                  new ImmutablePrinterQueueMappingWithExtraInfoContainer(mapping, printerDetails);
              // Wraps the container in a SingleValue, so this outcome reaches subscribers in the
              // same Optional-of-result shape as the Failure above.
              observable = Observable.just(Optional.of(new SingleValue<>(container)));
            }
          }
          return observable;
        }
      case 1:
        {
          // facility -> valid receipt types per printer
          Optional optional = (Optional) o;
          Facility facility = (Facility) optional.orElse(null);
          Observable observable;
          // With a facility, its store list becomes the request to testPrintRepo, and the Single
          // reply, mapped by ResultMapper 2, is converted to an Observable; without one, a single
          // empty HashMap is emitted.
          if (facility != null) {
            WorkflowRequest request = WorkflowRequests.of(PrinterDetailsRepository.toStoreList(facility));
            Single receiptTypes = repository.testPrintRepo.sendTestPrint(request);
            ResultMapper mapper = new ResultMapper(2);
            observable = new SingleMap<>(receiptTypes, mapper).toObservable();
          } else {
            observable = Observable.just(new HashMap<>());
          }
          return observable;
        }
      case 2:
        {
          // facility -> print templates status
          Optional optional = (Optional) o;
          Facility facility = (Facility) optional.orElse(null);
          Single templatesStatus;
          if (facility != null) {
            // Stations are looked up by facility id rather than by store list, then passed through
            // ResultMapper 4 and then 5 to form the first zip input.
            WorkflowRequest request = WorkflowRequests.of(facility.getFacilityId());
            Single stations = repository.stationRepo.fetchStations(request);
            ResultMapper cabinetsMapper = new ResultMapper(4);
            SingleMap cabinets = new SingleMap<>(stations, cabinetsMapper);
            ResultMapper validCabinetsMapper = new ResultMapper(5);
            SingleMap validCabinets = new SingleMap<>(cabinets, validCabinetsMapper);
            List storeIds = PrinterDetailsRepository.toStoreList(facility);
            Single templatesAllowed;
            // Entitlements are queried only when the facility has at least one store id; a null or
            // empty list makes the second zip input plain false without calling the entitlements
            // manager.
            if (storeIds != null && !storeIds.isEmpty()) {
              Object[] features = {"advance.template.branded_dinner", "advance.template.tea",
                  "advance.template.spicy_hot_pot"};
              ArrayList featureList = new ArrayList<>(3);
              // Copies the three feature keys into a list sized for them, checking each for null,
              // and then wraps it as unmodifiable for the query input.
              for (int i = 0; i < 3; i++) {
                Object feature = features[i];
                Objects.requireNonNull(feature);
                featureList.add(feature);
              }
              List unmodifiableFeatures = Collections.unmodifiableList(featureList);
              List stores = (List) storeIds.stream().map(new MappingFunctions(20)).collect(Collectors.toList());
              // Only the feature list and the store list are supplied; the remaining query fields
              // are marked Absent.
              OptionalInput.Absent absent = OptionalInput.Absent.INSTANCE;
              FeatureEntitlementsQueryInput featureInput =
                  new FeatureEntitlementsQueryInput(unmodifiableFeatures, absent, absent);
              OptionalInput.Present presentFeatures = new OptionalInput.Present<>(featureInput);
              EntitlementRequest entitlementRequest = new EntitlementRequest(stores, presentFeatures, absent);
              GetEntitlementsQuery query = new GetEntitlementsQuery(entitlementRequest);
              Single entitlements = repository.entitlementsManager.fetchEntitlements(query);
              ResultMapper firstMapper = new ResultMapper(6);
              SingleMap firstMapped = new SingleMap<>(entitlements, firstMapper);
              ResultMapper secondMapper = new ResultMapper(7);
              SingleMap secondMapped = new SingleMap<>(firstMapped, secondMapper);
              ResultMapper toObservableMapper = new ResultMapper(8);
              SingleFlatMapObservable flattened = new SingleFlatMapObservable<>(secondMapped, toObservableMapper);
              ResultMapper itemMapper = new ResultMapper(9);
              Observable items = new ObservableMap<>(flattened, itemMapper).r(new ResultMapper(10));
              FilterFunctions templateFilter = new FilterFunctions(16);
              // Emits true as soon as any item passes FilterFunctions 16, and false if the stream
              // completes with none passing.
              ObservableAnySingle anyAllowed = new ObservableAnySingle<>(items, templateFilter);
              ResultMapper errorMapper = new ResultMapper(11);
              // An error anywhere in the entitlement chain is replaced by the value ResultMapper
              // 11 produces for it, so this side does not fail the zip.
              templatesAllowed = new SingleOnErrorReturn<>(anyAllowed, errorMapper, null);
            } else {
              templatesAllowed = Single.just(Boolean.FALSE);
            }
            // Single.zip waits for both the cabinets and the entitlement answer, then combines
            // them with ReactiveFunctions 7. An error from the station side still fails the zip,
            // because only the entitlement side has an error fallback.
            templatesStatus = Single.zip(validCabinets, templatesAllowed, new ReactiveFunctions(7));
          } else {
            // Without a facility, the status is false with an empty list, and no repository is
            // called.
            List emptyList = Collections.emptyList();
            templatesStatus = Single.just(new PrintTemplatesStatus(false, emptyList));
          }
          return templatesStatus;
        }
      default:
        {
          // facility -> printer connection info
          Optional optional = (Optional) o;
          Facility facility = (Facility) optional.orElse(null);
          Observable observable;
          if (facility != null) {
            // Builds the same request shape as branch 1, but against connectionRepo and mapped by
            // ResultMapper 3; without a facility, a single empty Optional is emitted instead of
            // branch 1's empty map.
            WorkflowRequest request = WorkflowRequests.of(PrinterDetailsRepository.toStoreList(facility));
            Single connections = repository.connectionRepo.fetchConnections(request);
            ResultMapper mapper = new ResultMapper(3);
            observable = new SingleMap<>(connections, mapper).toObservable();
          } else {
            observable = Observable.just(Optional.empty());
          }
          return observable;
        }
    }
  }
}
