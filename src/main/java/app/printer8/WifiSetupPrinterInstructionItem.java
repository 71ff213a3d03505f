package app.printer8;



import com.valrerio.otter_merchant.R;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "WifiSetupPrinterInstructionItem", generator = "Immutables")
public final class WifiSetupPrinterInstructionItem implements WifiSetupPrinterInstructionItemFactory {
  public transient volatile InitShim initShim = new InitShim();
  public final Integer clipResource;
  public final int stepIndicatorResource;
  public final int textResource;
  public final Integer titleResource;
  public final Integer buttonResource;

  public WifiSetupPrinterInstructionItem(Builder builder) {
    clipResource = builder.clipResource;
    stepIndicatorResource = initShim.stepIndicatorResource();
    textResource = initShim.textResource();
    titleResource = initShim.titleResource();
    buttonResource = initShim.buttonResource();
    initShim = null;
  }

  @Override
  public final Integer clipResource() {
    return clipResource;
  }

  @Override
  public final Integer buttonResource() {
    InitShim shim = this.initShim;
    return shim != null ? shim.buttonResource() : buttonResource;
  }

  @Override
  public final Integer titleResource() {
    InitShim shim = this.initShim;
    return shim != null ? shim.titleResource() : titleResource;
  }

  @Override
  public final int stepIndicatorResource() {
    InitShim shim = this.initShim;
    return shim != null ? shim.stepIndicatorResource() : stepIndicatorResource;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof WifiSetupPrinterInstructionItem) {
      WifiSetupPrinterInstructionItem other = (WifiSetupPrinterInstructionItem) o;
      if (clipResource.equals(other.clipResource)
          && stepIndicatorResource == other.stepIndicatorResource
          && textResource == other.textResource
          && titleResource.equals(other.titleResource)
          && buttonResource.equals(other.buttonResource)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int textResource() {
    InitShim shim = this.initShim;
    return shim != null ? shim.textResource() : textResource;
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + clipResource.hashCode();
    h += (h << 5) + stepIndicatorResource;
    h += (h << 5) + textResource;
    h += (h << 5) + titleResource.hashCode();
    h += (h << 5) + buttonResource.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("WifiSetupPrinterInstructionItem");
    helper.omitNullValues();
    helper.add("clipResource", clipResource);
    helper.add("stepIndicatorResource", stepIndicatorResource);
    helper.add("textResource", textResource);
    helper.add("titleResource", titleResource);
    helper.add("buttonResource", buttonResource);
    return helper.toString();
  }

  @Generated(from = "WifiSetupPrinterInstructionItem", generator = "Immutables")
  public static final class Builder {
    public Integer clipResource;
    public long initBits = 1L;
  }

  /**
   * Computes each default attribute once; a stage of -1 marks an initializer in progress
   * so that cyclic initializers are reported instead of recursing.
   */
  @Generated(from = "WifiSetupPrinterInstructionItem", generator = "Immutables")
  public final class InitShim {
    public int stepIndicatorResource;
    public int textResource;
    public Integer titleResource;
    public Integer buttonResource;
    public byte stepIndicatorResourceStage = 0;
    public byte textResourceStage = 0;
    public byte titleResourceStage = 0;
    public byte buttonResourceStage = 0;

    public final Integer buttonResource() {
      byte stage = buttonResourceStage;
      if (stage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == 0) {
        buttonResourceStage = -1;
        Integer value = R.string.wifi_printer_instruction_setup_printer_button;
        Objects.requireNonNull(value, "buttonResource");
        buttonResource = value;
        buttonResourceStage = 1;
      }
      return buttonResource;
    }

    public final String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (stepIndicatorResourceStage == -1) {
        attributes.add("stepIndicatorResource");
      }
      if (textResourceStage == -1) {
        attributes.add("textResource");
      }
      if (titleResourceStage == -1) {
        attributes.add("titleResource");
      }
      if (buttonResourceStage == -1) {
        attributes.add("buttonResource");
      }
      return "Cannot build WifiSetupPrinterInstructionItem, attribute initializers form cycle " + attributes;
    }

    public final int stepIndicatorResource() {
      byte stage = stepIndicatorResourceStage;
      if (stage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == 0) {
        stepIndicatorResourceStage = -1;
        stepIndicatorResource = R.string.wifi_printer_instruction_1_3;
        stepIndicatorResourceStage = 1;
      }
      return stepIndicatorResource;
    }

    public final int textResource() {
      byte stage = textResourceStage;
      if (stage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == 0) {
        textResourceStage = -1;
        textResource = R.string.wifi_printer_instruction_setup_printer_desc;
        textResourceStage = 1;
      }
      return textResource;
    }

    public final Integer titleResource() {
      byte stage = titleResourceStage;
      if (stage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == 0) {
        titleResourceStage = -1;
        Integer value = R.string.wifi_printer_instruction_setup_printer_title;
        Objects.requireNonNull(value, "titleResource");
        titleResource = value;
        titleResourceStage = 1;
      }
      return titleResource;
    }
  }
}
