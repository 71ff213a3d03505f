/*
 * Implements one RxJava Function with 29 numbered behaviours and a default, selected by caseIndex.
 * Each case casts its argument to a fixed type, so an index used on the wrong stream fails with a
 * ClassCastException. Several cases unwrap a Result with an empty fallback, and others read a
 * single field from a response model. Two cases flatten lists into Observables. Some cases turn
 * selected errors or inputs into empty completions or workflow errors, and the default serialises
 * a protobuf message.
 */
package printer.details;

import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.android.print.analytics.GenericPrinterException;
import com.zaldavan.internal.android.network.CSSHttpException;
import com.zaldavan.internal.android.network.models.JsonPayload;
import com.zaldavan.internal.android.network.models.PrintResultHolder;
import com.zaldavan.internal.android.network.models.organization.Store2;
import com.zaldavan.internal.android.network.models.organization.StoreHolder;
import com.zaldavan.internal.android.network.models.print.PrintContentSectionList;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.zaldavan.internal.android.network.models.print.PrintSettings;
import com.zaldavan.internal.android.network.models.print.TemplateOptionList;
import com.zaldavan.internal.android.workflow.WorkflowException;

import com.google.common.collect.ImmutableList;
import app.content.model.GetEntitlementsQuery;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import app.printer.state.TemplateOption;
import com.zaldavan.internal.android.network.models.print.PrintContentSection;
import print.event.AbstractPrintEvent;
import print.event.PrintEvent;
import print.event.OperationResult;
import result.Result;
import app.print.workflow.PrinterAttachWorkflow;
import app.print.workflow.TestPrintWorkflow;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public final class ResultMapper implements Function {
    public final int caseIndex;

    public ResultMapper(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(final Object arg1) throws Throwable {
        Object mapped;
        switch (this.caseIndex) {
            case 0: {
                // A failed result becomes an empty immutable list, so downstream code never sees
                // the error.
                mapped = (List) ((Result) arg1).orElse(ImmutableList.of());
                break;
            }
            case 1: {
                // Optional.of rejects a null status with a NullPointerException.
                mapped = Optional.of((PrinterStatus) arg1);
                break;
            }
            case 2: {
                // Same fallback pattern as case 0, with an empty map. Case 3 uses an empty
                // Optional, and cases 4 and 16 use empty lists.
                mapped = (Map) ((Result) arg1).orElse(Collections.emptyMap());
                break;
            }
            case 3: {
                mapped = (Optional) ((Result) arg1).orElse(Optional.empty());
                break;
            }
            case 4: {
                mapped = (List) ((Result) arg1).orElse(ImmutableList.of());
                break;
            }
            case 5: {
                // Each section becomes one TemplateOption holding its template name and data, in
                // the same order.
                mapped = (List) ((List<PrintContentSection>) arg1).stream().map(section -> new TemplateOption(section.getTemplateName(), section.getTemplateData())).collect(Collectors.toList());
                break;
            }
            case 6: {
                // Cases 6, 7 and 9 each read one level of the entitlements query data: the
                // entitlements, then the entity families, then each family's features.
                mapped = ((GetEntitlementsQuery.Data) arg1).getEntitlements();
                break;
            }
            case 7: {
                mapped = ((GetEntitlementsQuery.Data.Entitlements) arg1).getFeatureEntitlementsForEntityFamilies();
                break;
            }
            case 8: {
                // Emits each element and then completes, and an empty list completes at once. Case
                // 10 does the same.
                mapped = Observable.fromIterable((List) arg1);
                break;
            }
            case 9: {
                mapped = ((GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily) arg1).getFeatureEntitlements();
                break;
            }
            case 10: {
                mapped = Observable.fromIterable((List) arg1);
                break;
            }
            case 11: {
                // Returns FALSE whatever the input is.
                mapped = Boolean.FALSE;
                break;
            }
            case 12: {
                Throwable error = (Throwable) arg1;

                // A 403 response completes without an error
                if (error instanceof CSSHttpException && 403 == ((CSSHttpException) error).getStatusCode()) {
                    // The shared empty Completable completes immediately. Every other error,
                    // including other HTTP codes, is signalled again unchanged.
                    mapped = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
                } else {
                    mapped = Completable.error(error);
                }
                break;
            }
            case 13: {
                mapped = ((StoreHolder) arg1).getStore();
                break;
            }
            case 14: {
                // Cases 14 and 15 read the id and the name of the same store type.
                mapped = ((Store2) arg1).id();
                break;
            }
            case 15: {
                mapped = ((Store2) arg1).name();
                break;
            }
            case 16: {
                mapped = (List) ((Result) arg1).orElse(Collections.emptyList());
                break;
            }
            case 17: {
                // Case 19 performs the same extraction.
                mapped = ((PrintResultHolder) arg1).getPrintMode();
                break;
            }
            case 18: {
                Throwable error = (Throwable) arg1;
                Integer statusCode = null;
                if (error instanceof CSSHttpException) {
                    statusCode = ((CSSHttpException) error).getStatusCode();
                }

                Maybe maybe;
                // Example: a 404 or 403 becomes an empty Maybe, and a 500 stays an error. Errors
                // that are not HTTP errors have no status code and always stay errors.
                if (statusCode != null && (statusCode == 404 || statusCode == 403)) {
                    maybe = Maybe.empty();
                } else {
                    Objects.requireNonNull(error, "throwable is null");
                    maybe = Maybe.error(error);
                }

                mapped = maybe;
                break;
            }
            case 19: {
                mapped = ((PrintResultHolder) arg1).getPrintMode();
                break;
            }
            case 20: {
                mapped = ((PrintContentSectionList) arg1).getSections();
                break;
            }
            case 21: {
                mapped = ((PrintSettings) arg1).getSettings();
                break;
            }
            case 22: {
                // On a failed Result, getOrThrow throws out of apply, and RxJava then delivers
                // that exception as the stream's error.
                mapped = (PrintQueueMapping) ((Result) arg1).getOrThrow();
                break;
            }
            case 23: {
                // Copies the payload into a new list.
                mapped = (List) ((JsonPayload) arg1).getPayload().stream().collect(
                    Collectors.toList());
                break;
            }
            case 24: {
                List stationList = (List) arg1;
                Single stationsSingle;
                // An empty list ends the chain with a WorkflowException for step
                // "fetch_stations_for_printer", reason NO_STATIONS_FOUND and no cause. A non-empty
                // list passes through unchanged.
                if (stationList.isEmpty()) {
                    PrinterAttachWorkflow.AttachFailure failure = PrinterAttachWorkflow.AttachFailure.NO_STATIONS_FOUND;
                    Map attributes = Collections.emptyMap();
                    stationsSingle = Single.error(new WorkflowException("fetch_stations_for_printer", failure, attributes, (Throwable) null));
                } else {
                    stationsSingle = Single.just(stationList);
                }

                mapped = stationsSingle;
                break;
            }
            case 25: {
                // Only a cast, which passes the same list on.
                mapped = (List) arg1;
                break;
            }
            case 26: {
                // Case 27 performs the same extraction.
                mapped = ((TemplateOptionList) arg1).getOptions();
                break;
            }
            case 27: {
                mapped = ((TemplateOptionList) arg1).getOptions();
                break;
            }
            case 28: {
                AbstractPrintEvent printEventMessage = (AbstractPrintEvent) arg1;
                PrintEvent printEvent = (PrintEvent) printEventMessage;
                Observable printEventObservable;
                // Every result except the first constant ends the test print with an error
                if (printEvent.result.ordinal() != 0) {
                    // A cause is built only for FAILURE, from the event's vendor, error code and
                    // reason. Any other non-first result still fails the test print, but with a
                    // null cause.
                    GenericPrinterException exception = OperationResult.FAILURE == printEvent.result
                        ? new GenericPrinterException(printEventMessage.vendor(),
                            printEvent.vendorErrorCode, printEvent.failureReason)
                        : null;
                    TestPrintWorkflow.TestPrintError testPrintError = TestPrintWorkflow.TestPrintError.TEST_PRINT_FAILURE;
                    printEventObservable = Observable.error(new WorkflowException("test_print_workflow",
                        testPrintError, Collections.emptyMap(), exception));
                } else {
                    // A successful event emits nothing and completes.
                    printEventObservable = Observable.empty();
                }

                mapped = printEventObservable;
                break;
            }
            default: {
                // Any index above 28 lands here, and the input must be a protobuf message or the
                // cast fails.
                mapped = ((com.google.protobuf.MessageLite) arg1).toByteString();
            }
        }

        return mapped;
    }
}
