/*
 * Reports a print queue's printer as online to the Cloud Print proxy service. It builds a status
 * request holding the online status code, "OK", a device identifier taken from the printer's own
 * identifiers, and the MIME types of the formats the printer SDK lists for its model. The request
 * is then posted with the queue's authorization header and email. The returned Completable
 * completes when the post succeeds, discarding the response value.
 */
package app.print.workflow;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.cloudprint.PrintQueue;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import com.zaldavan.internal.android.network.cloudprint.ImmutablePrintQueueStatusRequest;
import com.zaldavan.internal.android.network.cloudprint.PrintStatusCode;

import com.google.common.base.Strings;
import com.zaldavan.android.print.PrinterModel;
import analytics.Analytics;
import workflow.CompletableWorkflowSource;
import io.reactivex.rxjava3.core.Completable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import format.PrintFormat;
import printer.sdk.PrinterApi;
import printer.sdk.PrinterSdk;

import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@Deprecated
public final class RegisterProxyPrinterWorkflow extends CompletableWorkflowSource {
    /**
     * Only these three formats can be reported; other supported formats are dropped. For example,
     * a model supporting IMAGE and one unlisted format reports only "image/png".
     */
    public static final ImmutableMap SUPPORTED_MIME_TYPES = ImmutableMap.of(
            PrintFormat.IMAGE, "image/png",
            PrintFormat.ESCPOS, "application/escpos",
            PrintFormat.TSPL, "application/tspl"
    );

    public final CloudPrintProxyService cloudPrintClient;
    public final PrinterApi printerRepository;

    public RegisterProxyPrinterWorkflow(CloudPrintProxyService cloudPrintClient,
                                        PrinterSdk printerRepository,
                                        Analytics analytics) {
        super("register_proxy_printer_workflow", analytics, Collections.emptyMap(), 0);
        this.cloudPrintClient = cloudPrintClient;
        this.printerRepository = printerRepository;
    }

    @Override
    public final Completable sourceCompletable(Object input) {
        PrintQueue printQueue = (PrintQueue) input;
        // The authorization header is passed as the first argument of postProxyJob.
        var credentialId = printQueue.authorizationHeader();
        var printerStatusRequest = new ImmutablePrintQueueStatusRequest.Builder();
        printerStatusRequest.statusCode = PrintStatusCode.ONLINE.httpCode;
        // Bits 1 and 2 mark statusCode and errorString as set; bit 4 for deviceIdentifier is
        // cleared further down.
        printerStatusRequest.initBits &= ~1L;
        printerStatusRequest.errorString = "OK";
        printerStatusRequest.initBits &= ~2L;

        // Ensure some unique valid identifier for the printer.
        PrinterInfo printerInfo = printQueue.printer();
        // Array order is priority: serial number, Bluetooth address, IP address, then network MAC
        // address. The first non-null, non-empty value wins. For example, an empty serial and a
        // set Bluetooth address give the Bluetooth address; if all four are empty, the identifier
        // is "Unknown".
        var printerNick = (String) Stream.of(new String[]{
                        printerInfo.serialNumber(),
                        printerInfo.bluetoothAddress(),
                        printerInfo.ipAddress(),
                        printerInfo.networkMacAddress()})
                .filter(identifier -> !Strings.isNullOrEmpty((String) identifier))
                .findFirst()
                .orElse("Unknown");
        Objects.requireNonNull(printerNick, "deviceIdentifier");
        printerStatusRequest.deviceIdentifier = printerNick;
        printerStatusRequest.initBits &= ~4L;

        // Set the supported format based on the mime type returned from the sdk.
        var printer = printQueue.printer();
        // Looks up the model by vendor and model name. A null result yields an empty format set,
        // so the request lists no formats.
        Stream formatStream = ((Set) Optional.ofNullable(printerRepository.findPrinter(
                        printer.vendor(),
                        printer.printerModel()
                ))
                .map(model -> ((PrinterModel) model).supportedFormats())
                .orElse(ImmutableSet.of())).stream()
                .map(format -> (PrintFormat) format);
        // Collecting through a set drops duplicate MIME types; the order of the resulting list is
        // not defined.
        ImmutableSet formats = (ImmutableSet) formatStream
                .filter(SUPPORTED_MIME_TYPES::containsKey)
                .map(SUPPORTED_MIME_TYPES::get)
                .collect(Collectors.collectingAndThen(
                        Collectors.toSet(),
                        set -> ImmutableSet.copyOf((Set) set))
                );
        (printerStatusRequest.supportedFormats = new ImmutableList.Builder<>()).addAll(formats);

        // Map the device properties.
        ImmutableMap deviceProperties = ImmutableMap.of();
        (printerStatusRequest.deviceProperties = ImmutableMap.builder()).putAll(deviceProperties.entrySet());

        // A null email throws NullPointerException here, while the Completable is being built,
        // instead of being delivered as an error through it.
        var singleStatus = cloudPrintClient.postProxyJob(
                credentialId,
                printerStatusRequest.build(),
                Objects.requireNonNull(printQueue.email())
        );

        // ignoreElement keeps only the success or error of the post.
        return singleStatus.ignoreElement();
    }
}
