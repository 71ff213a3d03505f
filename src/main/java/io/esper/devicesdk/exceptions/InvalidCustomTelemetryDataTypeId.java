/*
 * Checked exception whose fixed message states that custom telemetry data type ids must lie
 * between 2000 and 3000.
 */
package io.esper.devicesdk.exceptions;

public class InvalidCustomTelemetryDataTypeId extends Exception{
    @Override
    public final String getMessage() {
        return "Invalid Id passed. Id of the Custom Telemetry Data Type must be between 2000 and 3000.";
    }
}
