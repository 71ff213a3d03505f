package app.printer.state;


import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

import java.util.Objects;

@Generated(from = "SimpleRequestState", generator = "Immutables")
public final class SimpleRequestState implements WorkflowResult {
    public final workflow.WorkflowResult status;

    public SimpleRequestState(workflow.WorkflowResult status) {
        Objects.requireNonNull(status, "status");
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SimpleRequestState) {
            SimpleRequestState other = (SimpleRequestState) obj;
            if (status.equals(other.status)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final workflow.WorkflowResult getCode() {
        return status;
    }

    @Override
    public final int hashCode() {
        return status.hashCode() + 172192 + 5381;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SimpleRequestState");
        helper.omitNullValues();
        helper.add("status", status);
        return helper.toString();
    }
}
