package workflow;



import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "WorkflowRequest", generator = "Immutables")
public final class WorkflowRequest<REQUEST> extends AbstractWorkflowRequest<REQUEST> {
    public transient volatile WorkflowRequest<REQUEST>.DefaultsResolver resolver;
    public final REQUEST request;
    public final boolean writeToCache;
    public final boolean skipCache;

    public WorkflowRequest(Builder builder) {
        this.resolver = new DefaultsResolver();
        request = (REQUEST) builder.request;
        if ((builder.setBits & 1L) != 0L) {
            WorkflowRequest<REQUEST>.DefaultsResolver resolver = this.resolver;
            resolver.writeToCache = builder.writeToCache;
            resolver.writeToCacheStage = 1;
        }
        if ((builder.setBits & 2L) != 0L) {
            WorkflowRequest<REQUEST>.DefaultsResolver resolver = this.resolver;
            resolver.skipCache = builder.skipCache;
            resolver.skipCacheStage = 1;
        }
        writeToCache = this.resolver.writeToCache();
        skipCache = this.resolver.skipCache();
        this.resolver = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof WorkflowRequest) {
            WorkflowRequest other = (WorkflowRequest) o;
            if (request.equals(other.request) && writeToCache == other.writeToCache && skipCache == other.skipCache) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = request.hashCode() + 172192 + 5381;
        int combined = Boolean.hashCode(writeToCache) + (hash << 5) + hash;
        return Boolean.hashCode(skipCache) + (combined << 5) + combined;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("WorkflowRequest");
        helper.omitNullValues();
        helper.add("request", request);
        helper.add("writeToCache", writeToCache);
        helper.add("skipCache", skipCache);
        return helper.toString();
    }

    public WorkflowRequest() {
        throw null;
    }

    @Generated(from = "WorkflowRequest", generator = "Immutables")
    public static final class Builder<REQUEST> {
        // Bit 1: writeToCache set, bit 2: skipCache set.
        public long setBits;
        public REQUEST request;
        public boolean writeToCache;
        public boolean skipCache;
        // Bit 1 is set while the request is still missing.
        public long missingBits = 1L;

        public final Builder<REQUEST> setRequest(REQUEST request) {
            this.request = java.util.Objects.requireNonNull(request, "request");
            missingBits &= ~1L;
            return this;
        }

        public final Builder<REQUEST> setWriteToCache(boolean writeToCache) {
            this.writeToCache = writeToCache;
            setBits |= 1L;
            return this;
        }

        public final Builder<REQUEST> setSkipCache(boolean skipCache) {
            this.skipCache = skipCache;
            setBits |= 2L;
            return this;
        }

        public final WorkflowRequest<REQUEST> build() {
            if (missingBits != 0L) {
                ArrayList list = new ArrayList<>();
                if ((missingBits & 1L) != 0L) {
                    list.add("request");
                }
                String message = "Cannot build WorkflowRequest, some of required attributes are not set " + list;
                throw new IllegalStateException(message);
            }
            return new WorkflowRequest<>(this);
        }
    }

    @Generated(from = "WorkflowRequest", generator = "Immutables")
    public final class DefaultsResolver {
        public boolean writeToCache;
        public boolean skipCache;
        // Stage per attribute: 0 unresolved, -1 resolving, 1 resolved.
        public byte writeToCacheStage = 0;
        public byte skipCacheStage = 0;

        public final String cycleMessage() {
            ArrayList list = new ArrayList<>();
            if (writeToCacheStage == -1) {
                list.add("writeToCache");
            }
            if (skipCacheStage == -1) {
                list.add("skipCache");
            }
            return "Cannot build WorkflowRequest, attribute initializers form cycle " + list;
        }

        public final boolean skipCache() {
            byte stage = this.skipCacheStage;
            if (stage == -1) {
                throw new IllegalStateException(cycleMessage());
            }
            if (stage == 0) {
                this.skipCacheStage = -1;
                skipCache = true;
                this.skipCacheStage = 1;
            }
            return skipCache;
        }

        public final boolean writeToCache() {
            byte stage = writeToCacheStage;
            if (stage == -1) {
                throw new IllegalStateException(cycleMessage());
            }
            if (stage == 0) {
                writeToCacheStage = -1;
                writeToCache = false;
                writeToCacheStage = 1;
            }
            return writeToCache;
        }
    }
}
