package app.playservices;

import java.util.Arrays;

import app.playservices.internal.Objects2;

/**
 * Key made of an API, its options and a name; equal keys have equal parts.
 */
public final class ApiKey<O extends com.google.android.gms.common.api.a_2.c_2> {

    /**
     * Source GMS API instance.
     */
    public final com.google.android.gms.common.api.a_2 api;

    /**
     * Source GMS API options.
     */
    public final com.google.android.gms.common.api.a_2.c_2 options;

    /**
     * Source GMS account name.
     */
    public final String accountName;
    /**
     * Computed once, from final fields, so it stays consistent with equals. Arrays.hashCode
     * accepts null parts.
     */
    public final int hash;

    public ApiKey(com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.a_2.c_2 options, String accountName) {
        this.api = api;
        this.options = options;
        this.accountName = accountName;
        this.hash = Arrays.hashCode(new Object[]{api, options, accountName});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // instanceof ignores the type argument, so keys with different O compare by their parts
        // alone.
        if (!(obj instanceof ApiKey)) {
            return false;
        }

        ApiKey<?> other = (ApiKey<?>) obj;
        return Objects2.equal(this.api, other.api)
                && Objects2.equal(this.options, other.options)
                && Objects2.equal(this.accountName, other.accountName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
