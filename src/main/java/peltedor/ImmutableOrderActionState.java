package peltedor;

import java.util.ArrayList;
import java.util.Arrays;

import orders2.AbstractOrderModel;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from="OrderActionState", generator="Immutables")
public final class ImmutableOrderActionState
implements OrderActionState {
    public final AbstractOrderModel orderModel;
    public final StateType stateType;
    public final String errorMessage;

    public ImmutableOrderActionState(AbstractOrderModel orderModel, StateType stateType, String errorMessage) {
        this.orderModel = orderModel;
        this.stateType = stateType;
        this.errorMessage = errorMessage;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public StateType getStateType() {
        return this.stateType;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ImmutableOrderActionState) {
            ImmutableOrderActionState other = (ImmutableOrderActionState)object;
            if (Objects.equals(this.orderModel, other.orderModel) && this.stateType.equals(other.stateType) && Objects.equals(this.errorMessage, other.errorMessage)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        Object[] object = new Object[]{this.orderModel};
        int n = Arrays.hashCode(object) + 172192 + 5381;
        n += (n << 5) + this.stateType.hashCode();
        object = new Object[]{this.errorMessage};
        return Arrays.hashCode(object) + (n << 5) + n;
    }

    public String toString() {
        MoreObjects.ToStringHelper toStringBuilder = MoreObjects.toStringHelper("OrderActionState");
        toStringBuilder.omitNullValues();
        toStringBuilder.add("orderModel", this.orderModel);
        toStringBuilder.add("stateType", this.stateType);
        toStringBuilder.add("errorMessage", this.errorMessage);
        return toStringBuilder.toString();
    }

    @Generated(from="OrderActionState", generator="Immutables")
    public static final class OrderActionStateBuilder {
        public AbstractOrderModel orderModel;
        public StateType stateType;
        public String errorMessage;
        public long initBits = 1L;

        public OrderActionStateBuilder() {
        }

        public ImmutableOrderActionState build() {
            if (this.initBits == 0L) {
                AbstractOrderModel orderModel = this.orderModel;
                StateType stateType = this.stateType;
                String errorMessage = this.errorMessage;
                return new ImmutableOrderActionState(orderModel, stateType, errorMessage);
            }
            ArrayList<String> arrayList = new ArrayList<String>();
            if ((this.initBits & 1L) != 0L) {
                arrayList.add("stateType");
            }
            String message = "Cannot build OrderActionState, some of required attributes are not set ";
            throw new IllegalStateException(message + arrayList);
        }

        public final void setStateType(StateType stateType) {
            this.stateType = stateType;
            this.initBits &= 0xFFFFFFFFFFFFFFFEL;
        }
    }
}
