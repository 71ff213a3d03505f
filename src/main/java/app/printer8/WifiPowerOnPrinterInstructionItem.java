package app.printer8;


import com.valrerio.otter_merchant.R;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "WifiPowerOnPrinterInstructionItem", generator = "Immutables")
public final class WifiPowerOnPrinterInstructionItem implements WifiPowerOnPrinterInstructionItemFactory {
    public transient volatile InitState initState = new InitState();
    public final Integer clipResource;
    public final int stepIndicatorResource;
    public final int textResource;
    public final Integer titleResource;
    public final Integer buttonResource;

    @Override
    public Integer clipResource() {
        return this.clipResource;
    }

    @Override
    public int stepIndicatorResource() {
        InitState shim = this.initState;
        return shim != null ? shim.getStepIndicatorResource() : this.stepIndicatorResource;
    }

    @Override
    public int textResource() {
        InitState shim = this.initState;
        return shim != null ? shim.getTextResource() : this.textResource;
    }

    @Override
    public Integer titleResource() {
        InitState shim = this.initState;
        return shim != null ? shim.getTitleResource() : this.titleResource;
    }

    @Override
    public Integer buttonResource() {
        InitState shim = this.initState;
        return shim != null ? shim.getButtonResource() : this.buttonResource;
    }

    public WifiPowerOnPrinterInstructionItem(Builder builder) {
        this.clipResource = builder.clipResource;
        this.stepIndicatorResource = this.initState.getStepIndicatorResource();
        this.textResource = this.initState.getTextResource();
        this.titleResource = this.initState.getTitleResource();
        this.buttonResource = this.initState.getButtonResource();
        this.initState = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WifiPowerOnPrinterInstructionItem) && equalTo((WifiPowerOnPrinterInstructionItem) obj);
    }

    private boolean equalTo(WifiPowerOnPrinterInstructionItem wifiPowerOnPrinterInstructionItem) {
        return this.clipResource.equals(wifiPowerOnPrinterInstructionItem.clipResource) && this.stepIndicatorResource == wifiPowerOnPrinterInstructionItem.stepIndicatorResource && this.textResource == wifiPowerOnPrinterInstructionItem.textResource && this.titleResource.equals(wifiPowerOnPrinterInstructionItem.titleResource) && this.buttonResource.equals(wifiPowerOnPrinterInstructionItem.buttonResource);
    }

    @Override
    public int hashCode() {
        int hashCode = this.clipResource.hashCode() + 172192 + 5381;
        int i = (hashCode << 5) + this.stepIndicatorResource + hashCode;
        int i2 = (i << 5) + this.textResource + i;
        int hashCode2 = (i2 << 5) + this.titleResource.hashCode() + i2;
        return (hashCode2 << 5) + this.buttonResource.hashCode() + hashCode2;
    }

    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper stringHelper = com.google.common.base.MoreObjects.toStringHelper("WifiPowerOnPrinterInstructionItem");
        stringHelper.omitNullValues();
        stringHelper.add("clipResource", this.clipResource);
        stringHelper.add("stepIndicatorResource", this.stepIndicatorResource);
        stringHelper.add("textResource", this.textResource);
        stringHelper.add("titleResource", this.titleResource);
        stringHelper.add("buttonResource", this.buttonResource);
        return stringHelper.toString();
    }

    @Generated(from = "WifiPowerOnPrinterInstructionItem", generator = "Immutables")
    public static final class Builder {
        public Integer clipResource;
        public long initBits = 1;
    }

    // Resolves the derived attributes once during construction and reports initializer cycles.
    @Generated(from = "WifiPowerOnPrinterInstructionItem", generator = "Immutables")
    public final class InitState {
        public byte buttonResourceState = 0;
        public Integer buttonResourceValue;
        public byte stepIndicatorResourceState = 0;
        public int stepIndicatorResourceValue;
        public byte textResourceState = 0;
        public int textResourceValue;
        public byte titleResourceState = 0;
        public Integer titleResourceValue;

        public String cycleMessage() {
            ArrayList<String> arrayList = new ArrayList<>();
            if (this.stepIndicatorResourceState == -1) {
                arrayList.add("stepIndicatorResource");
            }
            if (this.textResourceState == -1) {
                arrayList.add("textResource");
            }
            if (this.titleResourceState == -1) {
                arrayList.add("titleResource");
            }
            if (this.buttonResourceState == -1) {
                arrayList.add("buttonResource");
            }
            return "Cannot build WifiPowerOnPrinterInstructionItem, attribute initializers form cycle " + arrayList;
        }

        public int getStepIndicatorResource() {
            byte b = this.stepIndicatorResourceState;
            if (b == -1) {
                throw new IllegalStateException(cycleMessage());
            } else if (b == 0) {
                this.stepIndicatorResourceState = -1;
                this.stepIndicatorResourceValue = R.string.wifi_printer_instruction_2_3;
                this.stepIndicatorResourceState = 1;
                return this.stepIndicatorResourceValue;
            } else {
                return this.stepIndicatorResourceValue;
            }
        }

        public int getTextResource() {
            byte b = this.textResourceState;
            if (b == -1) {
                throw new IllegalStateException(cycleMessage());
            } else if (b == 0) {
                this.textResourceState = -1;
                this.textResourceValue = R.string.wifi_printer_instruction_power_on_printer_desc;
                this.textResourceState = 1;
                return this.textResourceValue;
            } else {
                return this.textResourceValue;
            }
        }

        public Integer getTitleResource() {
            byte b = this.titleResourceState;
            if (b == -1) {
                throw new IllegalStateException(cycleMessage());
            } else if (b == 0) {
                this.titleResourceState = -1;
                Integer integer = R.string.wifi_printer_instruction_power_on_printer_title;
                Objects.requireNonNull(integer, "titleResource");
                this.titleResourceValue = integer;
                this.titleResourceState = 1;
                return this.titleResourceValue;
            } else {
                return this.titleResourceValue;
            }
        }

        public Integer getButtonResource() {
            byte b = this.buttonResourceState;
            if (b == -1) {
                throw new IllegalStateException(cycleMessage());
            } else if (b == 0) {
                this.buttonResourceState = -1;
                Integer integer = R.string.wifi_printer_instruction_power_on_printer_button;
                Objects.requireNonNull(integer, "buttonResource");
                this.buttonResourceValue = integer;
                this.buttonResourceState = 1;
                return this.buttonResourceValue;
            } else {
                return this.buttonResourceValue;
            }
        }
    }
}
