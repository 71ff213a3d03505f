package app.playservices;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

/**
 * Key made of an API, its options and a name; equal keys have equal parts.
 */
public final class ApiKey<O extends Api.ApiOptions> {

    /**
     * Source GMS API instance.
     */
    public final Api api;

    /**
     * Source GMS API options.
     */
    public final Api.ApiOptions options;

    /**
     * Source GMS account name.
     */
    public final String accountName;
    /**
     * Computed once, from final fields, so it stays consistent with equals. Arrays.hashCode
     * accepts null parts.
     */
    public final int hash;

    public ApiKey(Api api, Api.ApiOptions options, String accountName) {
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
        return Objects.equal(this.api, other.api)
                && Objects.equal(this.options, other.options)
                && Objects.equal(this.accountName, other.accountName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
