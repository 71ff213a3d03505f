/*
 * Bundles many RxJava callbacks into one class, where kind selects both the accept side effect and
 * the apply mapping. Most accept cases write a Timber log line under a fixed tag. Kind 13 runs an
 * ActionConsumer on a present value, and any kind above 13 ends the process on false. The apply
 * cases pull fields out of state objects, pairs and query data, flatten entitlement lists into
 * observables, and fold Result values into SingleValue or Failure. Each instance keeps only its
 * kind.
 */
package app.hashing;

import android.util.Pair;

import app.content.model.DeactivateFacilityMutation;
import app.content.model.GetEligibleStoreForVASMutation;
import app.content.model.GetEntitlementsQuery;
import app.content.model.SignalSuggestedResourcesAcceptanceMutation;
import app.content.model.StartOfoStoreOnboardingWorkflowMutation;
import app.content.model.UpdateFacilityMutation;
import app.content.model.UserCouponsQuery;
import app.facility.ProductPairMapper;
import app.gateway.ResponseMapper;
import app.model.Property;
import app.network2.TopDomainResolver;
import app.print.cloud.PrinterAssignmentDiff;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.zaldavan.android.print.ActionConsumer;
import com.zaldavan.android.print.PrinterWorker;
import com.zaldavan.internal.android.cloudprint.CloudPrintStatusImpl;
import com.zaldavan.internal.android.cloudprint.CloudPrinterTask;
import com.zaldavan.internal.android.network.models.ItemListHolder;
import com.zaldavan.internal.android.network.models.ecd.EntityFamily;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingCreateFacilityResponseSpec;
import com.zaldavan.internal.android.tgs.TgsState;
import common.Unit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.p0_2;
import app.permission.PermissionsSummary;
import print.event.AbstractPrintEvent;
import result.Failure;
import result.Result;
import result.SingleValue;
import streams.StreamHelper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import timber.log.Timber;

/**
 * Unified handlers for various operations.
 */
public final class UploadHandlers implements Consumer, Function {

    /**
     * Selects the case in both accept and apply; the same number means unrelated things in the two
     * methods.
     */
    public final int kind;

    public UploadHandlers(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the item to the type each case expects, so a mismatched kind throws
     * ClassCastException.
     */
    @Override
    public void accept(Object t) {
        switch (kind) {
            // Logs the number of uploaded lines at verbose level under the LogsUploader tag.
            case 0: {
                Integer result = (Integer) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("LogsUploader");
                log.v("Uploaded %s lines", result);
                break;
            }
            // Logs the throwable with its stack at error level.
            case 1: {
                Throwable e = (Throwable) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("EpsonPrinterMonitor");
                log.e(e, "Failed to update printer status!");
                break;
            }
            // Kind 2 prints the printer set itself; kind 3 prints only its size.
            case 2: {
                Set printers =
                        (Set) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("AbstractPrinterSDK");
                log.i("Activating printers: %s", printers);
                break;
            }
            case 3: {
                Set printers =
                        (Set) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("AbstractPrinterSDK");
                log.i("Activated printers: %d", printers.size());
                break;
            }
            case 4: {
                PrinterWorker printer = (PrinterWorker) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("AbstractPrinterSDK");
                log.i("Printing on %s", printer);
                break;
            }
            // Logs the permission items at debug level.
            case 5: {
                PermissionsSummary permissions =
                        (PermissionsSummary) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("PermissionRequestor");
                log.d("Updated Permissions: %s", permissions.getItems());
                break;
            }
            case 6: {
                CloudPrintStatusImpl status =
                        (CloudPrintStatusImpl) t;
                ImmutableMap mimeTypes = CloudPrinterTask.SUPPORTED_MIME_TYPES;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("CloudPrinter");
                log.d("Job Status: %s", status);
                break;
            }
            // Logs a restart request; the item only triggers the message.
            case 7: {
                Disposable d =
                        (Disposable) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("BelnoVel");
                log.i("Restart requested for property update.");
                break;
            }
            // Logs the change type and the id of the affected printer assignment.
            case 8: {
                PrinterAssignmentDiff changedAssignments = (PrinterAssignmentDiff) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("PrinterChangesMonitor");
                log.d(
                                "Observed %s for %s",
                                changedAssignments.type(),
                                changedAssignments.getPrinterAssignment().id());
                break;
            }
            // Kinds 9 to 11 log the three UCP flags in turn at info level.
            case 9: {
                Boolean isOnly = (Boolean) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("UcpConfig");
                log.i("UCP Only: %s", isOnly);
                break;
            }
            case 10: {
                Boolean enabled = (Boolean) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("UcpConfig");
                log.i("UCP Enabled: %s", enabled);
                break;
            }
            case 11: {
                Boolean value = (Boolean) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("UcpConfig");
                log.i("UCP Migration: %s", value);
                break;
            }
            // Logs the print result event.
            case 12: {
                AbstractPrintEvent result = (AbstractPrintEvent) t;
                Timber.Forest log =
                        Timber.Forest;
                log.tag("UcpMessageHandler");
                log.i("PrinterSDK.print result: %s", result);
                break;
            }
            // Runs ActionConsumer(8) only when the Optional holds a value; an empty Optional does
            // nothing.
            case 13: {
                Optional configuration = (Optional) t;
                configuration.ifPresent(new ActionConsumer(8));
                break;
            }
            // Every kind above 13 treats the item as a Boolean: false kills the current process,
            // true does nothing, and null fails on unboxing.
            default: {
                if (!(Boolean) t) {
                    android.os.Process.killProcess(
                            android.os.Process.myPid());
                }
                break;
            }
        }
    }

    /**
     * Maps one item per kind; as in accept, a mismatched input type throws ClassCastException.
     */
    @Override
    public Object apply(Object a) {
        switch (kind) {
            case 0: {
                TgsState tgsState = (TgsState) a;
                return tgsState.state;
            }
            // Ignores the state and always returns the same static value from p0_2.
            case 1: {
                TgsState tgsState = (TgsState) a;
                return p0_2.a;
            }
            // Kinds 2 and 3 return the first and second pair entries as strings.
            case 2: {
                Pair userId = (Pair) a;
                return (String) userId.first;
            }
            case 3: {
                Pair userId2 = (Pair) a;
                return (String) userId2.second;
            }
            // Returns the property's value unboxed as a Boolean flag.
            case 4: {
                Property featureFlag = (Property) a;
                return (Boolean) featureFlag.getValue();
            }
            // Turns any error into false.
            case 5: {
                Throwable error = (Throwable) a;
                ImmutableList topDomains = TopDomainResolver
                        .TOP_DOMAINS;
                return Boolean.FALSE;
            }
            // Returns the first pair entry as a string.
            case 6: {
                Pair dynamicConfig = (Pair) a;
                ImmutableList topDomains = TopDomainResolver
                        .TOP_DOMAINS;
                return (String) dynamicConfig.first;
            }
            // Passes the Optional through unchanged.
            case 7: {
                Optional result = (Optional) a;
                return result;
            }
            // Groups the items into a Map of Lists keyed by ResponseMapper(3); items that share a
            // key keep their order within one list.
            case 8: {
                EntityFamily entityFamily = (EntityFamily) a;
                return (Map) entityFamily.getItems()
                        .stream()
                        .collect(
                                Collectors.groupingBy(
                                        new ResponseMapper(
                                                3)));
            }
            // Kinds 9, 11, 14 and 16 each emit every entity family entry as its own item, ready
            // for a following flatMap.
            case 9: {
                GetEntitlementsQuery.Data data = (GetEntitlementsQuery.Data) a;
                return Observable.fromIterable(data.entitlements.featureEntitlementsForEntityFamilies);
            }
            // Emits every feature entitlement of one family, each mapped by a ProductPairMapper
            // built with this family and 0; kind 15 does the same with 1.
            case 10: {
                GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily entityFamily =
                        (GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily) a;
                ObservableFromIterable entitlements = Observable.fromIterable(entityFamily.featureEntitlements);
                ProductPairMapper mapper = new ProductPairMapper(entityFamily, 0);
                return new ObservableMap<>(entitlements, mapper);
            }
            case 11: {
                GetEntitlementsQuery.Data data = (GetEntitlementsQuery.Data) a;
                return Observable.fromIterable(data.entitlements.featureEntitlementsForEntityFamilies);
            }
            // Reads the family id nested inside the entity family.
            case 12: {
                GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily entityFamily =
                        (GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily) a;
                return entityFamily.entityFamily.family.id;
            }
            // Optional.of throws NullPointerException on a null id.
            case 13: {
                String entityFamilyId = (String) a;
                return Optional.of(entityFamilyId);
            }
            case 14: {
                GetEntitlementsQuery.Data data = (GetEntitlementsQuery.Data) a;
                return Observable.fromIterable(data.entitlements.featureEntitlementsForEntityFamilies);
            }
            case 15: {
                GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily entityFamily =
                        (GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily) a;
                ObservableFromIterable entitlements = Observable.fromIterable(entityFamily.featureEntitlements);
                ProductPairMapper mapper = new ProductPairMapper(entityFamily, 1);
                return new ObservableMap<>(entitlements, mapper);
            }
            case 16: {
                GetEntitlementsQuery.Data data = (GetEntitlementsQuery.Data) a;
                return Observable.fromIterable(data.entitlements.featureEntitlementsForEntityFamilies);
            }
            // Emits the family's feature entitlements without mapping them.
            case 17: {
                GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily featureEntitlementsForEntityFamily =
                        (GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily) a;
                return Observable.fromIterable(
                        featureEntitlementsForEntityFamily.featureEntitlements);
            }
            case 18: {
                UserCouponsQuery.Data data = (UserCouponsQuery.Data) a;
                return data.userCoupons;
            }
            // Keeps the coupons that pass StreamHelper filter 8 and collects them into a new list.
            case 19: {
                UserCouponsQuery.Data.UserCoupons userCoupons = (UserCouponsQuery.Data.UserCoupons) a;
                return (List) StreamHelper.applyFilter(8, userCoupons.coupons.stream())
                        .collect(Collectors.toList());
            }
            case 20: {
                GetEligibleStoreForVASMutation.Data data = (GetEligibleStoreForVASMutation.Data) a;
                return data.eligibleStoreForVAS;
            }
            case 21: {
                GetEligibleStoreForVASMutation.Data.EligibleStoreForVAS eligibleStore =
                        (GetEligibleStoreForVASMutation.Data.EligibleStoreForVAS) a;
                return eligibleStore.storeId;
            }
            // A success with a body yields the facility id. Anything else becomes a Failure
            // carrying the result's error, or a RuntimeException "Unknown error" when there is
            // none.
            case 22: {
                Result result = (Result) a;
                OnboardingCreateFacilityResponseSpec body = (OnboardingCreateFacilityResponseSpec) result.value();
                Object opt;
                if (result.isSuccess() && body != null) {
                    String facilityId = body.getFacilityId();
                    opt = new SingleValue<>(facilityId);
                } else {
                    Throwable throwable = result.error();
                    if (throwable == null) {
                        throwable = new RuntimeException("Unknown error");
                    }
                    opt = new Failure<>(throwable);
                }
                return opt;
            }
            // Unlike kind 22, a non-success without an error becomes a successful empty list, so
            // only a present error turns into Failure. For example, a success with a body gives
            // its items, a failure with an error gives Failure, and no error with no body gives an
            // empty list.
            case 23: {
                Result result = (Result) a;
                ItemListHolder response = (ItemListHolder) result.value();
                Throwable error = result.error();
                Object res;
                if (result.isSuccess() && response != null) {
                    ImmutableList items = response.getItems();
                    res = new SingleValue<>(items);
                } else if (error != null) {
                    res = new Failure<>(error);
                } else {
                    List emptyList = Collections.emptyList();
                    res = new SingleValue<>(emptyList);
                }
                return res;
            }
            // Ignores the update data and returns an already completed Completable.
            case 24: {
                UpdateFacilityMutation.UpdateFacilityData data = (UpdateFacilityMutation.UpdateFacilityData) a;
                return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
            }
            // Emits the data only when the payload exists and reports success; a missing payload
            // or a false flag becomes an error Single.
            case 25: {
                DeactivateFacilityMutation.DeactivateFacilityMutationData data =
                        (DeactivateFacilityMutation.DeactivateFacilityMutationData) a;
                DeactivateFacilityMutation.DeactivateFacilityMutationData.DeactivateFacilityPayload payload =
                        data.deactivateFacility;
                return payload != null && payload.succeed
                        ? Single.just(data)
                        : Single.error(
                                new RuntimeException("Deactivate Facility Failed."));
            }
            // Discards the data and returns Unit.
            case 26: {
                DeactivateFacilityMutation.DeactivateFacilityMutationData data =
                        (DeactivateFacilityMutation.DeactivateFacilityMutationData) a;
                return Unit.INSTANCE;
            }
            case 27: {
                SignalSuggestedResourcesAcceptanceMutation.Data data = (SignalSuggestedResourcesAcceptanceMutation.Data) a;
                return data.signalSuggestedResourcesAcceptance;
            }
            // Kinds 27 and 28 step down in turn to the acceptance success flag.
            case 28: {
                SignalSuggestedResourcesAcceptanceMutation.Data.SignalSuggestedResourcesAcceptance signalSuggestedResourcesAcceptance =
                        (SignalSuggestedResourcesAcceptanceMutation.Data.SignalSuggestedResourcesAcceptance) a;
                return signalSuggestedResourcesAcceptance.success;
            }
            // Any kind above 28 reads the workflow id; a null workflow throws
            // NullPointerException.
            default: {
                StartOfoStoreOnboardingWorkflowMutation.Data data = (StartOfoStoreOnboardingWorkflowMutation.Data) a;
                return data.startOfoStoreOnboardingWorkflow.id;
            }
        }
    }
}
