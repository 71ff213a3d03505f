/*
 * Collects the collaborators for a printer details screen and exposes one mapping refresh. The
 * constructor reads feature flags and three comma-separated lists from a config store. It builds
 * one workflow object per printer operation. Most workflows share the primary API client, and two
 * use the secondary one. refreshMapping takes the printer name from the shared setup view model,
 * runs the queue-mapping fetch workflow with it, and hands each success to a consumer built on
 * that same view model. Two immutable value types hold the mapping data and the printer state, and
 * the state derives a PrinterInfo through a chain of fallbacks.
 */
package printer.details;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterInfoImpl;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.internal.android.cloudprint.CloudPrintClient;
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.network.models.organization.StoreConfiguration;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.zaldavan.otter.mobile.feature.printer.data.Facility;
import com.valrerio.otter_merchant.R;

import analytics.Analytics;
import app.config.AppInfo;
import app.network.UnifiedApiClient;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import belnovel.ConfigStore;
import no.PrinterFeatureFlag;
import no.PrinterUrlProperty;
import io.reactivex.rxjava3.core.Single;
import app.printer.state.PrinterStatusSource;
import app.printer.state.ValuePair;
import android.content.SharedPreferences;
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.otter.mobile.feature.printer.data.Store;
import workflow.WorkflowRequest;
import workflow.AbstractWorkflowRequest;
import result.Failure;
import result.Result;
import print.queue.api.StationQueueService;
import printer.sdk.PrinterApi;
import app.print.workflow.ActivationAnticipationWorkflow;
import app.print.workflow.DeletePrinterWorkflow;
import app.print.workflow.FetchConnectionSettingsOrderSourceWorkflow;
import app.print.workflow.FetchPrintQueueMappingsForPrinterWorkflow;
import app.print.workflow.FetchSharedTemplateOptionWorkflow;
import app.print.workflow.FetchTemplateOptionsWorkflow;
import app.print.workflow.StationsInQueueWorkflow;
import app.print.workflow.TestPrintWorkflow;
import app.print.workflow.UpdatePrintCopyCountWorkflow;
import app.print.workflow.UpdatePrinterVolumeWorkflow;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.immutables.value.Value;

import timber.log.Timber;
import java.util.Objects;

public final class PrinterDetailsRepository {
    /**
     * Shared setup view model. refreshMapping reads printerVendor from it, and the success
     * consumer receives it too.
     */
    public final PrintSetupViewModel printerRequest;
    public final PrinterApi facilityStore;
    public final CloudPrintClient cloudPrintClient;
    public final AppInfo vendorCache;
    /**
     * Read once from RESTRICT_CSS_PRINTERS_ACCESS in the constructor and fixed for the life of
     * this object.
     */
    public final boolean restrictCssPrinters;
    public final CloudPrintRepository printerSettings;
    public final SharedPreferences settingsStore;
    public final UnifiedApiClient clock;
    /**
     * These three sets come from config strings through parseFeatureSet, so each entry is trimmed
     * and duplicates collapse.
     */
    public final Set<String> volumeControlProtocols;
    public final Set<String> volumeControlAbsentModels;
    public final Set<String> volumeControlModels;
    public final TestPrintWorkflow printQueueRepo;
    public final DeletePrinterWorkflow activationRepo;
    public final StationsInQueueWorkflow statusRepo;
    public final UpdatePrintCopyCountWorkflow queueRepo;
    public final UpdatePrinterVolumeWorkflow printerRepo;
    public final FetchPrintQueueMappingsForPrinterWorkflow printJobRepo;
    public final FetchConnectionSettingsOrderSourceWorkflow testPrintRepo;
    public final FetchSharedTemplateOptionWorkflow connectionRepo;
    public final ActivationAnticipationWorkflow settingsRepo;
    public final FetchTemplateOptionsWorkflow stationRepo;
    /**
     * Created when the field is initialised, with no starting value. Subscribers get nothing until
     * a map is emitted, and after that each new subscriber first receives the latest map.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Map<String, StoreConfiguration>> printersSubject =
            io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    public final Optional<CloudPrintRepository> cloudPrinterSession;

    /**
     * The config string reads need non-null strings, because parseFeatureSet splits its argument.
     * clock goes to most workflows and is stored, while compatClock goes only to the
     * connection-settings and activation-anticipation workflows.
     */
    public PrinterDetailsRepository(final AppInfo appInfo, final PrintSetupViewModel printRequest,
            final Analytics analytics, final PrinterApi storeConfigStore, final UnifiedApiClient clock,
            final UnifiedApiClient compatClock,
            final StationQueueService stationQueueService, final CloudPrintClient cloudPrintClient,
            final SharedPreferences settingsStore, final AppInfo vendorCache,
            final ConfigStore configStore, final CloudPrintRepository printerSettings,
            final Optional<CloudPrintRepository> cloudPrinterSession) {
        this.printerRequest = printRequest;
        this.facilityStore = storeConfigStore;
        this.cloudPrintClient = cloudPrintClient;
        this.vendorCache = vendorCache;
        configStore.getBoolean(PrinterFeatureFlag.ENABLE_TEMPLATE_SELECTION);
        configStore.getBoolean(PrinterFeatureFlag.ENABLE_PRINTER_ACTIVATION_ANTICIPATION_MINUTES_SETTING);
        this.restrictCssPrinters = configStore.getBoolean(PrinterFeatureFlag.RESTRICT_CSS_PRINTERS_ACCESS);

        this.printerSettings = printerSettings;
        this.settingsStore = settingsStore;
        this.clock = clock;
        // Example: a config value of "a, b,a" gives the set {"a", "b"}.
        this.volumeControlProtocols = parseFeatureSet(
                configStore.getString(PrinterUrlProperty.PRINTER_PROTOCOLS_WITH_VOLUME_CONTROL));
        this.volumeControlAbsentModels = parseFeatureSet(
                configStore.getString(PrinterUrlProperty.PRINTER_MODEL_WITHOUT_VOLUME_CONTROL));
        this.volumeControlModels = parseFeatureSet(
                configStore.getString(PrinterUrlProperty.PRINTER_MODEL_WITH_VOLUME_CONTROL));
        // Each workflow is built here once and reused for every call. Field names do not match the
        // workflow types, so go by the constructor called.
        this.printQueueRepo = new TestPrintWorkflow(clock, storeConfigStore, analytics);
        this.activationRepo = new DeletePrinterWorkflow(cloudPrintClient, clock, storeConfigStore, analytics);
        this.statusRepo = new StationsInQueueWorkflow(analytics, clock);
        this.queueRepo = new UpdatePrintCopyCountWorkflow(analytics, clock, stationQueueService);
        this.printerRepo = new UpdatePrinterVolumeWorkflow(analytics, clock);
        this.printJobRepo = new FetchPrintQueueMappingsForPrinterWorkflow(analytics, clock);
        this.testPrintRepo =
                new FetchConnectionSettingsOrderSourceWorkflow(analytics,compatClock);
        this.connectionRepo = new FetchSharedTemplateOptionWorkflow(analytics, clock);
        this.settingsRepo = new ActivationAnticipationWorkflow(analytics, compatClock);
        // The vendor comes from appInfo, not from the vendorCache parameter, even though both are
        // AppInfo.
        this.stationRepo =
                new FetchTemplateOptionsWorkflow(analytics, appInfo.getVendor(), clock);

        this.cloudPrinterSession = cloudPrinterSession;
    }

    /**
     * Maps each store of the facility to its store id in list order. A facility with no stores
     * gives an empty list.
     */
    public static List toStoreList(final Facility loc) {
        return loc.getStoresList()
                .stream()
                .map(Store::getStoreId)
                .collect(Collectors.toList());
    }

    /**
     * Splits on commas and trims each piece. A null argument throws a NullPointerException.
     */
    public static Set parseFeatureSet(final String param) {
        return Arrays.stream(param.split(",")).map(String::trim).collect(Collectors.toSet());
    }

    /**
     * A missing printer name does not produce an error signal. The Single succeeds with a Failure
     * value, so callers must inspect the Result.
     */
    public final Single<Result<PrintQueueMapping>> refreshMapping() {
        String printerName = this.printerRequest.printerVendor;
        if (printerName == null) {
            RuntimeException exception = new RuntimeException("Printer name is null");
            return Single.just(new Failure<>(exception));
        } else {
            // The tag applies to the debug line that follows.
            Timber.Forest tree = Timber.Forest;
            tree.tag("PrinterDetailsRepo");
            tree.d("Refresh mapping for printer %s", new Object[]{printerName});
            WorkflowRequest request = AbstractWorkflowRequest.of(printerName);
            Single<Result<PrintQueueMapping>>
                    mappings = this.printJobRepo.execute(request);
            // The consumer runs only when the workflow succeeds. Errors pass through without
            // reaching it or the view model.
            PrinterWorkflowConsumer consumer = new PrinterWorkflowConsumer(this.printerRequest, 2);
            // Wraps the workflow Single so that the consumer runs on each success and the value
            // passes on unchanged. Nothing executes until a subscriber arrives.
            return new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(mappings, consumer);
        }
    }

    /**
     * An immutable pair of the queue-mapping list and the printer's mapping. The annotation
     * processor generates the implementing class.
     */
    @Value.Immutable
    public interface PrinterMappingData {
        com.google.common.collect.ImmutableList getQueueMapping();

        PrintQueueMapping getPrinter();
    }

    /**
     * An immutable snapshot of one printer on the details screen. isActive defaults to true and
     * isRetired to false when the builder leaves them unset. The derived values are computed by
     * the generated class from the other attributes.
     */
    @Value.Immutable
    public abstract static class PrinterDetailsState {
        public abstract Facility getFacility();

        @Value.Default
        public boolean isActive() {
            return true;
        }

        public abstract Instant getTimestamp();

        public abstract com.zaldavan.internal.android.cloudprint.PrintQueue getCloudPrinter();

        public abstract PrintQueueMapping getRegistration();

        public abstract PrinterStatus getLegacyPrinter();

        @Value.Default
        public boolean isRetired() {
            return false;
        }

        /**
         * Picks the first source that is present, in this order: the cloud queue's printer, then
         * the legacy status's printer info, then a record built from the registration, then a
         * placeholder. Example: with no cloud or legacy printer and a registration of queue "q1"
         * named "Front", the result has uuid "q1", name "Front", vendor and model "Unknown", and a
         * NETWORK connection.
         */
        @Value.Derived
        public PrinterInfo getPrinterInfo() {
            com.zaldavan.internal.android.cloudprint.PrintQueue option = this.getCloudPrinter();
            PrinterInfo info;
            if (option != null) {
                info = option.printer();
            } else {
                PrinterStatus stat = this.getLegacyPrinter();
                if (stat != null) {
                    info = stat.printerInfo();
                } else {
                    PrintQueueMapping reg = this.getRegistration();
                    if (reg != null) {
                        PrinterInfoImpl.Builder builder = new PrinterInfoImpl.Builder();
                        String queueId = reg.getQueueId();
                        // A registration without a queue id throws a NullPointerException with
                        // message "uuid" instead of building a record with no id.
                        Objects.requireNonNull(queueId, "uuid");
                        builder.uuid = queueId;
                        builder.name(reg.getPrinterName());
                        builder.vendor("Unknown");
                        builder.printerModel("Unknown");
                        builder.connectionType(PrinterConnectionType.NETWORK);
                        builder.printerImageResId(R.drawable.ic_generic_cloud_printer);
                        // The printer type is stored as its string form.
                        builder.type = reg.getPrinterType().toString();
                        builder.useSecureConnection(false);
                        info = builder.build();
                    } else {
                        // This is the last fallback. It logs a warning, sets no uuid and marks the
                        // connection type UNKNOWN.
                        Timber.Forest tree = Timber.Forest;
                        tree.tag("PrinterDetailsRepo");
                        tree.w("An invalid printer was created!");
                        PrinterInfoImpl.Builder builder = new PrinterInfoImpl.Builder();
                        builder.name("Unknown");
                        builder.vendor("Unknown");
                        builder.printerModel("Unknown");
                        builder.connectionType(PrinterConnectionType.UNKNOWN);
                        builder.printerImageResId(R.drawable.ic_generic_cloud_printer);
                        builder.useSecureConnection(false);
                        info = builder.build();
                    }
                }
            }

            return info;
        }

        public abstract PrinterStatusSource.ConnectionState getPrinterBuilder();

        public abstract ImmutableList getPrintQueues();

        public abstract ImmutableList getStationQueues();

        public abstract ImmutableList getJobQueues();

        public abstract boolean supportsRemoteVolumeControl();

        public abstract ValuePair getStatus();

        public abstract ImmutableMap getPrinterSettings();

        /**
         * Only the cloud and legacy printers count here. A state that holds just a registration
         * still reports empty, even though getPrinterInfo builds a record from that registration.
         */
        @Value.Derived
        public boolean isEmpty() {
            return this.getCloudPrinter() == null && this.getLegacyPrinter() == null;
        }
    }
}
