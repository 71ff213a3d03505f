/*
 * Passes each emitted value to the analytics log for migration flag changes. kind is stored, but
 * the switch has only a default branch, so every kind logs the same way.
 */
package app.print.cloud;

import com.zaldavan.internal.android.cloudprint.CloudPrintAnalytics;

import app.model.Property;
import io.reactivex.rxjava3.functions.Consumer;

public final class PrinterStateConsumer implements Consumer {
    public final int kind;
    public final CloudPrintAnalytics analytics;

    public PrinterStateConsumer(CloudPrintAnalytics analytics, int kind) {
        this.kind = kind;
        this.analytics = analytics;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        CloudPrintAnalytics analytics = this.analytics;
        switch (kind) {
            default:
                // The value must be a Property, or the cast throws ClassCastException inside the
                // stream.
                analytics.logMigrationFlagChanged((Property) obj);
                return;
        }
    }
}
