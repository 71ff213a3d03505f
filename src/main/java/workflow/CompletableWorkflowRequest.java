package workflow;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "CompletableWorkflowRequest", generator = "Immutables")
public final class CompletableWorkflowRequest<REQUEST> extends CompletableWorkflowRequestBase<REQUEST> {
    public final REQUEST request;

    public CompletableWorkflowRequest(Builder builder) {
        request = (REQUEST) builder.request;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CompletableWorkflowRequest) {
            CompletableWorkflowRequest other = (CompletableWorkflowRequest) o;
            if (java.util.Objects.equals(request, other.request)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(request) + 172192 + 5381;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CompletableWorkflowRequest");
        helper.omitNullValues();
        helper.add("request", request);
        return helper.toString();
    }

    public CompletableWorkflowRequest() {
        throw null;
    }

    @Generated(from = "CompletableWorkflowRequest", generator = "Immutables")
    public static final class Builder<REQUEST> {
        public REQUEST request;
        // Bit 1 is set while the request is still missing.
        public long missingBits = 1L;
    }
}
