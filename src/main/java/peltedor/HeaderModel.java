package peltedor;

import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from="UiOrderModel.HeaderModel", generator="Immutables")
public final class HeaderModel
extends UiOrderModel.ErrorItem {
    public final String title;
    public final UiOrderModel.EntitlementStatus batchCompleteState;

    public HeaderModel(HeaderModelBuilder headerModelBuilder) {
        this.title = headerModelBuilder.title;
        UiOrderModel.EntitlementStatus entitlementStatus = headerModelBuilder.batchCompleteState;
        this.batchCompleteState = entitlementStatus != null ? headerModelBuilder.batchCompleteState : UiOrderModel.EntitlementStatus.NOT_APPLIED;
    }

    @Override
    public UiOrderModel.EntitlementStatus getStatus() {
        return this.batchCompleteState;
    }

    @Override
    public String getLabel() {
        return this.title;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof HeaderModel) {
            HeaderModel other = (HeaderModel)object;
            if (this.title.equals(other.title) && this.batchCompleteState.equals(other.batchCompleteState)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        int n = this.title.hashCode() + 172192 + 5381;
        return this.batchCompleteState.hashCode() + (n << 5) + n;
    }

    public String toString() {
        MoreObjects.ToStringHelper toStringBuilder = MoreObjects.toStringHelper("HeaderModel");
        toStringBuilder.omitNullValues();
        toStringBuilder.add("title", this.title);
        toStringBuilder.add("batchCompleteEnabled", this.batchCompleteState);
        return toStringBuilder.toString();
    }

    @Generated(from="UiOrderModel.HeaderModel", generator="Immutables")
    public static final class HeaderModelBuilder {
        public String title;
        public UiOrderModel.EntitlementStatus batchCompleteState;
        public long initBits = 1L;

        public HeaderModelBuilder() {
        }

        public HeaderModel build() {
            if (this.initBits == 0L) {
                return new HeaderModel(this);
            }
            ArrayList arrayList = new ArrayList();
            if ((this.initBits & 1L) != 0L) {
                arrayList.add("title");
            }
            String message = "Cannot build HeaderModel, some of required attributes are not set ";
            throw new IllegalStateException(message + arrayList);
        }
    }
}
