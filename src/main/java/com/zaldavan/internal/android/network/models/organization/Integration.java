package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface Integration {
    String id();

    ZonedDateTime createdAt();

    IntegrationStatus status();

    String storeId();

    /**
     * Gson matches these constants by name, so renaming one changes which JSON value it accepts.
     */
    enum IntegrationStatus {
        STATUS_UNKNOWN,
        ONBOARDING,
        ACTIVE,
        FAILING,
        SYSTEM_DISABLED,
        SUSPENDED,
        RETRIABLE
    }

    // The account status's own attributes, as ImmutableAccountStatus and
    // GsonAdaptersAccountStatus read them through this type.
    String provider();
    String integrationId();
}
