package app.pairing;



import androidx.annotation.StringRes;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PairingInstructionStep", generator = "Immutables")
public final class PairingInstructionStepValue implements PairingInstructionStepSpec {
  private final int stepNumber;
  private final int instructionHeaderText;
  private final Integer instructionDescription;
  
  public PairingInstructionStepValue(final Builder builder) {
    this.stepNumber = builder.stepNumber;
    this.instructionHeaderText = builder.instructionHeaderText;
    this.instructionDescription = builder.instructionDescription;
  }
  
  @StringRes
  @Override
  public final Integer getInstructionDescription() {
    return instructionDescription;
  }
  
  @Override
  @StringRes
  public final int getInstructionHeaderText() {
    return instructionHeaderText;
  }
  
  @Override
  public final int getStepNumber() {
    return stepNumber;
  }
  
  @Override
  public final boolean equals(final Object another) {
    if (this == another) return true;
    return another instanceof PairingInstructionStepValue
        && equalTo((PairingInstructionStepValue) another);
  }
  
  private boolean equalTo(final PairingInstructionStepValue another) {
    return stepNumber == another.stepNumber
        && instructionHeaderText == another.instructionHeaderText
        && Objects.equals(instructionDescription, another.instructionDescription)
        && Objects.equals(null, null);
  }
  
  @Override
  public final int hashCode() {
    int hash = 5381;
    hash += (hash << 5) + stepNumber;
    hash += (hash << 5) + instructionHeaderText;
    hash = java.util.Arrays.hashCode(new Object[]{instructionDescription}) + (hash << 5) + hash;
    hash = java.util.Arrays.hashCode(new Object[]{null}) + (hash << 5) + hash;
    return hash;
  }
  
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PairingInstructionStep");
    helper.omitNullValues();
    helper.add("stepNumber", stepNumber);
    helper.add("instructionHeaderText", instructionHeaderText);
    helper.add("instructionDescription", instructionDescription);
    helper.add("instructionDescriptionCharSequence", null);
    return helper.toString();
  }
  
  /**
   * Builds instances of type {@link PairingInstructionStepValue PairingInstructionStep}. Initialize
   * attributes and then invoke the {@link #build()} method to create an immutable instance.
   * 
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "PairingInstructionStep", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STEP_NUMBER = 0x1L;
    private static final long INIT_BIT_INSTRUCTION_HEADER_TEXT = 0x2L;
    public long initBits = 0x3L;

    public final Builder stepNumber(int stepNumber) {
      this.stepNumber = stepNumber;
      initBits &= ~INIT_BIT_STEP_NUMBER;
      return this;
    }

    public final Builder instructionHeaderText(int instructionHeaderText) {
      this.instructionHeaderText = instructionHeaderText;
      initBits &= ~INIT_BIT_INSTRUCTION_HEADER_TEXT;
      return this;
    }

    public final Builder instructionDescription(Integer instructionDescription) {
      this.instructionDescription = instructionDescription;
      return this;
    }
    
    public int stepNumber;
    public int instructionHeaderText;
    public Integer instructionDescription;
    
    /**
     * Builds a new {@link PairingInstructionStepValue PairingInstructionStep}.
     * @return An immutable instance of PairingInstructionStep
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final PairingInstructionStepValue build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PairingInstructionStepValue(this);
    }
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_STEP_NUMBER) != 0) attributes.add("stepNumber");
      if ((initBits & INIT_BIT_INSTRUCTION_HEADER_TEXT) != 0) attributes.add("instructionHeaderText");
      return "Cannot build PairingInstructionStep, some of required attributes are not set " + attributes;
    }
  }
  
  @Override
  public final void getInstructionDescriptionCharSequence() {}
}
