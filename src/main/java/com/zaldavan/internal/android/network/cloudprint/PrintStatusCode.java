/*
 * Pairs each printer or job status with an HTTP status code held in httpCode. Codes are grouped by
 * range: 2xx online, 4xx printer faults, 5xx job errors. Several constants share one code, so a
 * code does not always identify a single constant.
 */
package com.zaldavan.internal.android.network.cloudprint;

/**
 * Print status codes, each mapped to an HTTP status code.
 */
public enum PrintStatusCode {
    ONLINE(200),
    ONLINE_BATTERY_LOW(210),
    ONLINE_PAPER_LOW(210),
    ONLINE_WARNING(210),
    PRINTER_ERROR_GENERIC(400),
    PRINTER_ERROR_PAPER_EMPTY(410),
    PRINTER_ERROR_PAPER_JAM(411),
    PRINTER_ERROR_COVER_OPEN(420),
    PRINTER_ERROR_GENERIC_OPEN(420),
    PRINTER_ERROR_MECHANICAL(421),
    JOB_ERROR_GENERIC(500),
    JOB_ERROR_MEDIA_INCOMPATIBILITY(510),
    JOB_ERROR_MEDIA_INCOMPATIBLE_TYPE(510),
    JOB_ERROR_MEDIA_DECODING(511),
    JOB_ERROR_MEDIA_UNSUPPORTED_VERSION(512),
    JOB_ERROR_DOWNLOAD(520),
    JOB_ERROR_DOWNLOAD_TIMEOUT(520),
    JOB_ERROR_TOO_LARGE(521),
    /**
     * ERROR_UNKNOWN and ERROR_UNRECOGNIZED reuse 500, the same code as JOB_ERROR_GENERIC.
     */
    ERROR_UNKNOWN(500),
    ERROR_UNRECOGNIZED(500);

    public final int httpCode;

    PrintStatusCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
