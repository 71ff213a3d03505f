/*
 * Converts printer identity, printer status and job outcomes into protobuf messages for the cloud
 * print protocol. buildPrinter fills a Device from the printer's identity and firmware, and a
 * Content from format protos that ProtoMapper kinds 0, 1 and 2 produce. buildStatus reduces a
 * PrinterStatus to READY, with an optional low-paper warning, or to BLOCKED with exactly one error
 * code. buildJobMessage uses newMessage with the instance clock to stamp a Message, nests a job
 * status and job id inside it, and wraps the result in a PrinterMessage under the given session
 * key.
 */
package app.print.cloud;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.cloudprint2.tgs.v1.Message$PrinterMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import app.print.format.FormatSpec;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.time.Clock;
import java.time.Instant;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import ucp.v1.Device;
import ucp.v1.Firmware;
import ucp.v1.JobOuterClass$JobMessage;
import ucp.v1.JobOuterClass$JobStatus;
import ucp.v1.JobOuterClass$PrintResult;
import ucp.v1.Message;
import ucp.v1.Printer;
import ucp.v1.Status;

/**
 * Builds Protos that represent a server side PrinterMessage.
 */
public final class PrinterMessageFactory {
  /**
   * Every timestamp this instance produces comes from this clock, so a fixed Clock gives
   * repeatable message times.
   */
  public final Clock clock;

  public PrinterMessageFactory(Clock clock) {
    this.clock = clock;
  }

  /**
   * Returns the builder unbuilt so the caller can attach a payload such as a job before building.
   */
  public static Message.MessageBuilder newMessage(final Clock clock, final long id) {
    Instant instant = Instant.now(clock);
    // The Instant is split into whole epoch seconds and the nano remainder; for example, 1.5
    // seconds after the epoch becomes seconds 1 and nanos 500000000.
    Timestamp timestamp = Timestamp.newBuilder()
        .setSeconds(instant.getEpochSecond())
        .setNanos(instant.getNano())
        .build();
    Message.MessageBuilder builder = Message.newBuilder();
    builder.setMessageId(id);
    builder.setTimestamp(timestamp);
    return builder;
  }

  public static Printer buildPrinter(final PrinterInfo printer, final Set<? extends FormatSpec> formatSpecs) {
    // The first non-null of serial number, Bluetooth address, IP address and network MAC becomes
    // the serial. For example, a null serial and a present Bluetooth address give the Bluetooth
    // address. Only null is skipped, so an empty string still wins, and "Unknown" is used only
    // when all four are null.
    String serialNo = Stream.of(printer.serialNumber(), printer.bluetoothAddress(),
        printer.ipAddress(), printer.networkMacAddress())
        .filter(Objects::nonNull)
        .findFirst()
        .orElse("Unknown");
    // A null firmware version gives an empty Optional. Otherwise ProtoMapper kind 0 wraps the
    // single Firmware proto in a one-element list.
    Optional firmwareProtos = Optional.ofNullable(printer.firmwareVersion())
        .map(version -> Firmware.newBuilder().setVersion(version).build())
        .map(new ProtoMapper(0));
    com.google.common.collect.UnmodifiableListIterator emptyCursor = ImmutableList.of().listIterator();
    // With no firmware version, this is an empty list, so addAllFirmware adds nothing instead of
    // receiving null.
    List firmware = (List) firmwareProtos.orElse(ImmutableList.of());
    Printer.PrinterBuilder printerBuilder = Printer.newBuilder();
    Device.Builder deviceBuilder = Device.newBuilder();
    deviceBuilder.setVendor(printer.vendor());
    deviceBuilder.setModel(printer.printerModel());
    deviceBuilder.setSerial(serialNo);
    deviceBuilder.addAllFirmware(firmware);
    Device device = (Device) deviceBuilder.build();
    printerBuilder.setDevice(device);
    Printer.Content.ContentBuilder contentBuilder = Printer.Content.newBuilder();
    // ProtoMapper kind 1 turns each FormatSpec into a Format proto. The set collector merges
    // protos that are equal, and kind 2 copies the result into an ImmutableSet. An empty
    // formatSpecs gives no formats.
    ImmutableSet formats = (ImmutableSet) formatSpecs.stream()
        .map(new ProtoMapper(1))
        .collect(Collectors.collectingAndThen(Collectors.toSet(), new ProtoMapper(2)));
    // The list order follows the set's iteration order, which the toSet collector does not define,
    // so the format order in the proto is not stable.
    contentBuilder.addAllFormats(formats.asList());
    Printer.Content content = (Printer.Content) contentBuilder.build();
    printerBuilder.setContent(content);
    return (Printer) printerBuilder.build();
  }

  public static Status buildStatus(PrinterStatus printerStatus) {
    Status.Builder status = Status.newBuilder();

    // A ready printer is always READY, even when its cover or paper state would block a printer
    // that is not ready.
    if (printerStatus.isPrinterReady()) {
      status.setCode(Status.StatusCode.READY);

      // Only PAPER_LOW adds a warning, and at most one warning is added.
      if (PrinterStatus.PaperState.PAPER_LOW == printerStatus.printerPaperStatus()) {
        Status.Warning warning = (Status.Warning) Status.Warning.newBuilder().setLowPaper().build();
        status.addWarning(warning);
      }

    } else {
      status.setCode(Status.StatusCode.BLOCKED);

      // INVALID is kept when none of the checks below matches.
      Status.Error.ErrorCode errorCode = Status.Error.ErrorCode.INVALID;
      // The checks run in priority order: cover open, then empty paper, then the reported error.
      // For example, a printer with its cover open and no paper reports COVER_OPEN.
      if (PrinterStatus.CoverState.OPEN == printerStatus.printerCoverOpen()) {
        errorCode = Status.Error.ErrorCode.COVER_OPEN;
      } else if (PrinterStatus.PaperState.PAPER_EMPTY == printerStatus.printerPaperStatus()) {
        errorCode = Status.Error.ErrorCode.OUT_OF_PAPER;
      } else if (printerStatus.printerError() != null) {
        // Mapped by the ordinal of the reported printer error.
        switch (printerStatus.printerError().ordinal()) {
          // These cases depend on the declaration order of the printer error enum, so reordering
          // that enum silently changes which code is sent.
          case 1:
          case 2:
            errorCode = Status.Error.ErrorCode.HARDWARE;
            break;
          case 4:
          case 5:
          case 6:
            errorCode = Status.Error.ErrorCode.OVERHEATED;
            break;
          case 7:
            errorCode = Status.Error.ErrorCode.PAPER_NOT_READY;
            break;
          case 8:
            errorCode = Status.Error.ErrorCode.COVER_OPEN;
            break;
          // Ordinals 0 and 3, and any above 8, leave the code at INVALID.
          default:
            break;
        }
      }
      // The blocked branch always attaches exactly one error, even when its code is INVALID.
      Status.Error error = (Status.Error) Status.Error.newBuilder().setCode(errorCode).build();
      status.setError(error);
    }
    return (Status) status.build();
  }

  public final Message$PrinterMessage buildJobMessage(String id,
                                                      long msgId,
                                                      String jobId,
                                                      JobOuterClass$JobStatus.Code status) {
    Message$PrinterMessage.Builder msg = Message$PrinterMessage.newBuilder();
    // The id parameter becomes the session key, while msgId becomes the inner message id.
    msg.setSessionKey3(id);

    // The timestamp is read from the clock here, when the job message is built.
    Message.MessageBuilder ucpMsgBuilder = newMessage(clock, msgId);
    JobOuterClass$JobMessage.JobMessageBuilder jobMessageBuilder = JobOuterClass$JobMessage.newBuilder();
    JobOuterClass$PrintResult.PrintResultBuilder resultBuilder = JobOuterClass$PrintResult.newBuilder();
    // Messages are built inner first: job status, then print result, then job message, then the
    // protocol message, and last the PrinterMessage.
    JobOuterClass$JobStatus.JobStatusBuilder jobStatusBuilder = JobOuterClass$JobStatus.newBuilder();
    jobStatusBuilder.setCode(status);
    JobOuterClass$JobStatus jobStatus = (JobOuterClass$JobStatus) jobStatusBuilder.build();
    resultBuilder.setStatus(jobStatus);
    resultBuilder.setJobId(jobId);
    JobOuterClass$PrintResult result = (JobOuterClass$PrintResult) resultBuilder.build();
    jobMessageBuilder.setResult(result);
    JobOuterClass$JobMessage jobMessage = (JobOuterClass$JobMessage) jobMessageBuilder.build();
    ucpMsgBuilder.setJob(jobMessage);
    msg.setUcp3((Message) ucpMsgBuilder.build());
    return msg.build();
  }
}
