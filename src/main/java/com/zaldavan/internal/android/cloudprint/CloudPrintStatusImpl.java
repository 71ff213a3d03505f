package com.zaldavan.internal.android.cloudprint;


import com.zaldavan.android.print.analytics.FailureReason;
import com.zaldavan.internal.android.network.cloudprint.PrintStatusCode;

import print.event.OperationResult;
import print.event.PrintEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "CloudPrintStatus", generator = "Immutables")
public final class CloudPrintStatusImpl extends ImmutablePrintValue {

  public final PrintEvent event;

  public final transient boolean isSuccessful;

  public final transient String cloudPrintStatus;

  public CloudPrintStatusImpl(PrintEvent event) {
    Objects.requireNonNull(event, "event");
    this.event = event;
    this.isSuccessful = initShim.isSuccessful();
    this.cloudPrintStatus = initShim.getCloudPrintStatus();
    this.initShim = null;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof CloudPrintStatusImpl
        && equalTo((CloudPrintStatusImpl) another);
  }

  private boolean equalTo(CloudPrintStatusImpl another) {
    return event.equals(another.event)
        && isSuccessful == another.isSuccessful
        && cloudPrintStatus.equals(another.cloudPrintStatus);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + event.hashCode();
    h += (h << 5) + Boolean.hashCode(isSuccessful);
    h += (h << 5) + cloudPrintStatus.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CloudPrintStatus");
    helper.omitNullValues();
    helper.add("event", event);
    helper.add("isSuccessful", isSuccessful);
    helper.add("cloudPrintStatus", cloudPrintStatus);
    return helper.toString();
  }

  public transient volatile CloudPrintStatusBuilder initShim = new CloudPrintStatusBuilder();

  @Generated(from = "CloudPrintStatus", generator = "Immutables")
  public final class CloudPrintStatusBuilder {

    public byte isSuccessfulState = 0;
    public boolean isSuccessfulValue;

    public final boolean isSuccessful() {
      if (isSuccessfulState == -1)
        throw new IllegalStateException(initCycleMessage());
      if (isSuccessfulState == 0) {
        isSuccessfulState = -1;
        this.isSuccessfulValue =
            OperationResult.SUCCESS == ((PrintEvent) event).result;
        isSuccessfulState = 1;
      }
      return isSuccessfulValue;
    }

    public byte cloudPrintStatusState = 0;
    public String cloudPrintStatusValue;

    public final String getCloudPrintStatus() {
      if (cloudPrintStatusState == -1)
        throw new IllegalStateException(initCycleMessage());
      if (cloudPrintStatusState == 0) {
        cloudPrintStatusState = -1;
        FailureReason failureReason = ((PrintEvent) event).failureReason;
        PrintStatusCode statusCode;
        if (failureReason == null) {
          statusCode = PrintStatusCode.ONLINE;
        } else {
          switch (failureReason) {
            case TIMED_OUT:
              statusCode = PrintStatusCode.JOB_ERROR_DOWNLOAD_TIMEOUT;
              break;
            case PRINTER_BATTERY_LOW:
              statusCode = PrintStatusCode.ONLINE_BATTERY_LOW;
              break;
            case PRINTER_PAPER_OUT:
              statusCode = PrintStatusCode.PRINTER_ERROR_PAPER_EMPTY;
              break;
            case COVER_OPEN:
              statusCode = PrintStatusCode.PRINTER_ERROR_COVER_OPEN;
              break;
            case MECHANICAL_FAILURE:
            case CUTTER_FAILURE:
              statusCode = PrintStatusCode.PRINTER_ERROR_MECHANICAL;
              break;
            case UNABLE_TO_DECODE_IMAGE:
              statusCode = PrintStatusCode.JOB_ERROR_MEDIA_DECODING;
              break;
            case PRINTER_SDK_UNAVAILABLE:
            case UNKNOWN:
              statusCode = PrintStatusCode.ERROR_UNKNOWN;
              break;
            default:
              statusCode = PrintStatusCode.JOB_ERROR_GENERIC;
              break;
          }
        }
        CloudPrintStatusBuilder shim = initShim;
        String status;
        if (shim != null ? shim.isSuccessful() : CloudPrintStatusImpl.this.isSuccessful) {
          status = String.format(Locale.ENGLISH, "%d OK", statusCode.httpCode);
        } else {
          status = String.format(Locale.ENGLISH, "%d Print Failure", statusCode.httpCode);
        }
        Objects.requireNonNull(status, "cloudPrintStatus");
        this.cloudPrintStatusValue = status;
        cloudPrintStatusState = 1;
      }
      return cloudPrintStatusValue;
    }

    public final String initCycleMessage() {
      List<String> names = new ArrayList<>();
      if (isSuccessfulState == -1) names.add("isSuccessful");
      if (cloudPrintStatusState == -1) names.add("cloudPrintStatus");
      return "Cannot build CloudPrintStatus, attribute initializers form cycle " + names;
    }
  }
}
