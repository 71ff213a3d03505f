package peltedor;

import java.util.ArrayList;

import java.util.Objects;
import orders2.AbstractOrderModel;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from="UiOrderModel.OrderDataModel", generator="Immutables")
public final class ImmutableOrderDataModel
extends UiOrderModel.BundleItem {
    public transient volatile InitShim initShim = new InitShim();
    public final AbstractOrderModel orderModel;
    public final boolean killMarkReadyFlag;
    public final boolean isConfirmEnabled;
    public final boolean isRefundEnabled;
    public final UiOrderModel.BundleCategory orderListGroup;
    public final UiOrderModel.EntitlementStatus batchCompleteState;

    public ImmutableOrderDataModel(OrderDataModelBuilder orderDataModelBuilder) {
        this.orderModel = orderDataModelBuilder.orderModel;
        this.orderListGroup = orderDataModelBuilder.orderListGroup;
        boolean hasKillMarkReady = (orderDataModelBuilder.optBits & 1L) != 0L;
        if (hasKillMarkReady) {
            this.initShim.killMarkReadyValue = orderDataModelBuilder.killMarkReadyFlag;
            this.initShim.batchCompleteStateState = 1;
        }
        if ((orderDataModelBuilder.optBits & 2L) != 0L) {
            this.initShim.confirmEnabledValue = orderDataModelBuilder.isConfirmEnabled;
            this.initShim.confirmEnabledState = 1;
        }
        if ((orderDataModelBuilder.optBits & 4L) != 0L) {
            this.initShim.refundEnabledValue = orderDataModelBuilder.isRefundEnabled;
            this.initShim.killMarkReadyState = 1;
        }
        if (orderDataModelBuilder.batchCompleteState != null) {
            this.initShim.batchCompleteState = orderDataModelBuilder.batchCompleteState;
            this.initShim.batchCompleteStateValue = 1;
        }
        this.killMarkReadyFlag = this.initShim.computeKillMarkReady();
        this.isConfirmEnabled = this.initShim.computeConfirmEnabled();
        this.isRefundEnabled = this.initShim.computeRefundEnabled();
        this.batchCompleteState = this.initShim.computeBatchCompleteState();
        this.initShim = null;
    }

    @Override
    public UiOrderModel.EntitlementStatus getStatus() {
        InitShim initShim = this.initShim;
        UiOrderModel.EntitlementStatus entitlementStatus = initShim != null ? initShim.computeBatchCompleteState() : this.batchCompleteState;
        return entitlementStatus;
    }

    @Override
    public boolean isVisible() {
        boolean value;
        InitShim initShim = this.initShim;
        if (initShim != null) {
            value = initShim.computeConfirmEnabled();
            return value;
        }
        value = this.isConfirmEnabled;
        return value;
    }

    @Override
    public boolean isEnabled() {
        boolean value;
        InitShim initShim = this.initShim;
        if (initShim != null) {
            value = initShim.computeRefundEnabled();
            return value;
        }
        value = this.isRefundEnabled;
        return value;
    }

    @Override
    public boolean isHidden() {
        boolean value;
        InitShim initShim = this.initShim;
        if (initShim != null) {
            value = initShim.computeKillMarkReady();
            return value;
        }
        value = this.killMarkReadyFlag;
        return value;
    }

    @Override
    public UiOrderModel.BundleCategory getBundleCategory() {
        return this.orderListGroup;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ImmutableOrderDataModel) {
            ImmutableOrderDataModel other = (ImmutableOrderDataModel)object;
            if (this.orderModel.equals(other.orderModel) && this.killMarkReadyFlag == other.killMarkReadyFlag && this.isConfirmEnabled == other.isConfirmEnabled && this.isRefundEnabled == other.isRefundEnabled && this.orderListGroup.equals(other.orderListGroup) && this.batchCompleteState.equals(other.batchCompleteState)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public AbstractOrderModel getProduct() {
        return this.orderModel;
    }

    public int hashCode() {
        int n = this.orderModel.hashCode() + 172192 + 5381;
        n = Boolean.hashCode(this.killMarkReadyFlag) + (n << 5) + n;
        n = Boolean.hashCode(this.isConfirmEnabled) + (n << 5) + n;
        n = Boolean.hashCode(this.isRefundEnabled) + (n << 5) + n;
        n += (n << 5) + this.orderListGroup.hashCode();
        return n + (n << 5) + this.batchCompleteState.hashCode();
    }

    public String toString() {
        MoreObjects.ToStringHelper toStringBuilder = MoreObjects.toStringHelper("OrderDataModel");
        toStringBuilder.omitNullValues();
        toStringBuilder.add("orderModel", this.orderModel);
        toStringBuilder.add("killMarkReady4D2c", this.killMarkReadyFlag);
        toStringBuilder.add("isConfirmEnabled", this.isConfirmEnabled);
        toStringBuilder.add("isRefundEnabled", this.isRefundEnabled);
        toStringBuilder.add("orderListGroup", this.orderListGroup);
        toStringBuilder.add("batchCompleteState", this.batchCompleteState);
        return toStringBuilder.toString();
    }

    @Generated(from="UiOrderModel.OrderDataModel", generator="Immutables")
    public static final class OrderDataModelBuilder {
        public AbstractOrderModel orderModel;
        public boolean killMarkReadyFlag;
        public boolean isConfirmEnabled;
        public boolean isRefundEnabled;
        public UiOrderModel.BundleCategory orderListGroup;
        public UiOrderModel.EntitlementStatus batchCompleteState;
        public long initBits;
        public long optBits;

        public OrderDataModelBuilder() {
            this.initBits = 3L;
        }

        public ImmutableOrderDataModel build() {
            if (this.initBits == 0L) {
                return new ImmutableOrderDataModel(this);
            }
            ArrayList<String> arrayList = new ArrayList<String>();
            if ((this.initBits & 1L) != 0L) {
                arrayList.add("orderModel");
            }
            if ((this.initBits & 2L) != 0L) {
                arrayList.add("orderListGroup");
            }
            String message = "Cannot build OrderDataModel, some of required attributes are not set ";
            throw new IllegalStateException(message + arrayList);
        }

        public final void setOrderListGroup(UiOrderModel.BundleCategory bundleCategory) {
            this.orderListGroup = bundleCategory;
            this.initBits &= 0xFFFFFFFFFFFFFFFDL;
        }

        public final void setOrderModel(AbstractOrderModel orderModel2) {
            Objects.requireNonNull(orderModel2, "orderModel");
            this.orderModel = orderModel2;
            this.initBits &= 0xFFFFFFFFFFFFFFFEL;
        }
    }

    // Lazy attribute states: 0 = not computed, -1 = being computed, 1 = computed.
    @Generated(from="UiOrderModel.OrderDataModel", generator="Immutables")
    public final class InitShim {
        public boolean killMarkReadyValue;
        public byte batchCompleteStateState = 0;
        public boolean confirmEnabledValue;
        public byte confirmEnabledState = 0;
        public boolean refundEnabledValue;
        public byte killMarkReadyState = 0;
        public UiOrderModel.EntitlementStatus batchCompleteState;
        public byte batchCompleteStateValue = 0;

        public InitShim() {
        }

        public final UiOrderModel.EntitlementStatus computeBatchCompleteState() {
            byte state = this.batchCompleteStateValue;
            if (state == -1) {
                throw new IllegalStateException(this.describeCycle());
            }
            if (state == 0) {
                this.batchCompleteStateValue = -1;
                this.batchCompleteState = UiOrderModel.EntitlementStatus.NOT_APPLIED;
                this.batchCompleteStateValue = 1;
            }
            return this.batchCompleteState;
        }

        public final String describeCycle() {
            ArrayList<String> arrayList = new ArrayList<String>();
            if (this.batchCompleteStateState == -1) {
                arrayList.add("killMarkReady4D2c");
            }
            if (this.confirmEnabledState == -1) {
                arrayList.add("isConfirmEnabled");
            }
            if (this.killMarkReadyState == -1) {
                arrayList.add("isRefundEnabled");
            }
            if (this.batchCompleteStateValue == -1) {
                arrayList.add("batchCompleteState");
            }
            return "Cannot build OrderDataModel, attribute initializers form cycle " + arrayList;
        }

        public final boolean computeConfirmEnabled() {
            byte state = this.confirmEnabledState;
            if (state == -1) {
                String message = this.describeCycle();
                throw new IllegalStateException(message);
            }
            if (state == 0) {
                this.confirmEnabledState = -1;
                this.confirmEnabledValue = true;
                this.confirmEnabledState = 1;
            }
            return this.confirmEnabledValue;
        }

        public final boolean computeRefundEnabled() {
            byte state = this.killMarkReadyState;
            if (state == -1) {
                String message = this.describeCycle();
                throw new IllegalStateException(message);
            }
            if (state == 0) {
                this.killMarkReadyState = -1;
                this.refundEnabledValue = true;
                this.killMarkReadyState = 1;
            }
            return this.refundEnabledValue;
        }

        public final boolean computeKillMarkReady() {
            byte state = this.batchCompleteStateState;
            if (state == -1) {
                String message = this.describeCycle();
                throw new IllegalStateException(message);
            }
            if (state == 0) {
                this.batchCompleteStateState = -1;
                this.killMarkReadyValue = false;
                this.batchCompleteStateState = 1;
            }
            return this.killMarkReadyValue;
        }
    }
}
