package builtin;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * The property store's own long properties: how often the remote properties are fetched, and how
 * long a failed fetch waits before it is tried again.
 */
public enum BuiltInLongProperty implements HydratedProperty<Long> {
    PROPERTY_FETCH_INTERVAL_IN_MINS(R.string.property_fetch_interval_in_mins_description, 60L),
    PROPERTY_BACKOFF_DELAY_IN_MS(R.string.property_backoff_delay_in_ms_description, 30000L);

    public final int code;
    public final long defaultValue;

    BuiltInLongProperty(final int code, final long defaultValue) {
        this.code = code;
        this.defaultValue = defaultValue;
    }

    @Override
    @StringRes
    public final int code() {
        return code;
    }

    @Override
    public final Long defaultValue() {
        return defaultValue;
    }
}
