/*
 * Encodes a DeliveryLogistics value as three named fields. The static block builds one FieldKey
 * per field, pairing each name with a property map numbered 1, 2 or 3 under
 * ServiceProvider.DEFAULT. encode then hands the matching values to the EncoderContext.
 */
package telemetry.events;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x5_2;
import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;

public final class EventStatsEncoder implements ValueEncoder {
    public static final EventStatsEncoder INSTANCE = new EventStatsEncoder();
    /**
     * Field keys are built once during class initialization and shared by every encode call.
     */
    public static final FieldKey eventCountField;
    public static final FieldKey inferenceDurationStatsField;
    public static final FieldKey logEventKeyField;

    static {
        // logEventKey gets number 1, eventCount gets 2 and inferenceDurationStats gets 3. Changing
        // a number changes how that field is identified in the encoded output.
        HashMap logEventKeyProperties = x5_2.i(PrintLayout.class, new ColorProperties(1, ServiceProvider.DEFAULT));
        logEventKeyField = new FieldKey("logEventKey", androidx.activity.f_2.j(logEventKeyProperties));
        HashMap eventCountProperties = x5_2.i(PrintLayout.class, new ColorProperties(2, ServiceProvider.DEFAULT));
        eventCountField = new FieldKey("eventCount", androidx.activity.f_2.j(eventCountProperties));
        HashMap inferenceDurationStatsProperties = x5_2.i(PrintLayout.class, new ColorProperties(3, ServiceProvider.DEFAULT));
        inferenceDurationStatsField = new FieldKey("inferenceDurationStats", androidx.activity.f_2.j(inferenceDurationStatsProperties));
    }

    public final void encode(Object obj, Object obj2) throws IOException {
        DeliveryLogistics deliveryLogistics = (DeliveryLogistics) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Fields are added in number order 1, 2, 3. Each value is read straight from the
        // DeliveryLogistics fields.
        context.add(logEventKeyField, deliveryLogistics.logEventKey);
        context.add(eventCountField, deliveryLogistics.eventCount);
        context.add(inferenceDurationStatsField, deliveryLogistics.inferenceDurationStats);
    }
}
