/*
 * Assigns a printer through a chain that first reads one value of a UCP-only boolean flag from the
 * migration controller and logs it. It then hands that value to a per-request step built with this
 * workflow and the request. The request derives its protocol and display name from the printer
 * info. A separate helper connects to a printer and completes once the printer reports a connected
 * state.
 */
package app.print.workflow;

import analytics.Analytics;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.cloudprint.CloudPrintClient;
import com.zaldavan.internal.android.network.models.print.PrintProtocol;
import app.model.Property;
import com.zaldavan.android.print.ConnectionState;
import config.cache.ConfigSourceFactory;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
import io.reactivex.rxjava3.core.Completable;
import timber.log.Timber;
import printer.sdk.PrinterApi;
import printer.sdk.PrinterSdk;
import app.print.cloud.UcpMigrationController;
import workflow.CachedWorkflow;

import java.util.Collections;
import java.util.Objects;

import org.immutables.value.Value;

/**
 * Workflow that assigns a printer.
 */
public final class PrinterAssignmentWorkflow extends CachedWorkflow {

    @Value.Immutable(copy = false)
    public static abstract class AssignmentRequest {
        public abstract String getId();
        public abstract PrinterInfo getPrinterInfo();

        /**
         * Derived once, when the immutable instance is built. A type equal to MQTT_XPRINTER's
         * string form, ignoring case, maps to MQTT_XPRINTER; a null type or any other type maps to
         * DEFAULT.
         */
        @Value.Derived
        public PrintProtocol resolveType() {
            String type = getPrinterInfo ().type();
            return type != null && type.equalsIgnoreCase(PrintProtocol.MQTT_XPRINTER.toString())
                    ? PrintProtocol.MQTT_XPRINTER
                    : PrintProtocol.DEFAULT;
        }

        @Value.Derived
        public String getDisplayName() {
            PrinterInfo info = getPrinterInfo();
            // A non-DEFAULT protocol shows the printer's own name. A DEFAULT one joins vendor and
            // model with a space, so vendor "V" and model "M" give "V M".
            if (resolveType() != PrintProtocol.DEFAULT) {
                return info.name();
            }
            return info.vendor() + " " + info.printerModel();
        }
    }

    @Value.Immutable(copy = false)
    public static abstract class AssignmentInput {
        public abstract String getValue();
    }

    public final PrinterApi printerClient;
    public final CloudPrintClient cloudPrintService;

    public final RegisterProxyPrinterWorkflow requestContext;
    public final PrinterAttachWorkflow attachWorkflow;
    public final UcpMigrationController executor;

    public PrinterAssignmentWorkflow(PrinterSdk m3Client, CloudPrintClient cloudPrintService, Analytics analytics,
                                     RegisterProxyPrinterWorkflow requestContext,
                                     PrinterAttachWorkflow attachWorkflow,
                                     UcpMigrationController executor
                                     ) {
        super(analytics, "printer_assignment_workflow", Collections.emptyMap());
        this.printerClient = m3Client;
        this.cloudPrintService = cloudPrintService;
        this.requestContext = requestContext;
        this.attachWorkflow = attachWorkflow;
        this.executor = executor;
    }

    @Override
    public final Single createSource(Object o) {
        AssignmentRequest request = (AssignmentRequest) o;
        // The flag source is cast to a config stream so its values can be observed as Property
        // objects. Each value is unwrapped to its Boolean, and a null value would fail the map
        // with a NullPointerException.
        Flowable ucpOnlyFlow = ((ConfigSourceFactory.ConfigStreamSource) executor.ucpOnlyFlag).observe();
        io.reactivex.rxjava3.functions.Function mapper = property -> ((Property<Boolean>) property).getValue();
        FlowableMap ucpOnlyStream = new FlowableMap<>(ucpOnlyFlow, mapper);
        Boolean defaultItem = Boolean.FALSE;
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        // Only the first flag value is used. If the config stream completes without one, FALSE is
        // used instead, and an error from the stream fails the whole assignment.
        Single firstValue = ucpOnlyStream.first(defaultItem);
        io.reactivex.rxjava3.functions.Consumer handler = isOnly -> Timber.tag("UcpConfig").i("UCP Only: %s", isOnly);
        io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess checked = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(firstValue,
                handler);
        PrintStep step = new PrintStep(this, request, 0);
        // The step receives the workflow itself as well as the request, and it runs only after the
        // flag value has been logged.
        return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(checked, step);
    }

    /**
     * Queries the state of the given printer once.
     */
    public final Completable queryPrinterOnce(PrinterInfo info) {
        // Waits for the first CONNECTED state: other states are dropped, take(1) disposes the
        // connection subscription after that one state, and ignoreElements turns the result into a
        // completion. If the connection stream ends without ever connecting, the result still
        // completes; errors pass through.
        Observable connection = printerClient.connect(info);
        io.reactivex.rxjava3.functions.Predicate mapper = state -> ConnectionState.CONNECTED == state;
        Observable firstState = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(connection, mapper).take(1L);
        return firstState.ignoreElements();
    }
}
