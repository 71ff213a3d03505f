package melbebex;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

/**
 * Model class for a step in connection help guides.
 */
@Generated(from = "MelbeBexStep", generator = "Immutables")
public final class MelbeBexStep implements MelbeBexStepAttributes {
  public volatile transient Initializer initializer = new Initializer();

  public final int stepNumber;
  public final int instructionHeaderText;
  public final int instructionDescription;
  public final MelbeBexAction recommendedAction;
  public final int melbeBexImage;

  public MelbeBexStep(Builder builder) {
    this.stepNumber = builder.stepNumber;
    this.instructionHeaderText = builder.instructionHeaderText;
    this.instructionDescription = builder.instructionDescription;
    if (builder.recommendedAction != null) {
      initializer.setRecommendedAction(builder.recommendedAction);
    }
    this.recommendedAction = initializer.getRecommendedAction();
    this.melbeBexImage = initializer.getMelbeBexImage();
    this.initializer = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "MelbeBexStep", generator = "Immutables")
  public final class Initializer {
    public byte recommendedActionState = STAGE_UNINITIALIZED;
    public MelbeBexAction recommendedAction;

    MelbeBexAction getRecommendedAction() {
      if (recommendedActionState == STAGE_INITIALIZING) throw new IllegalStateException(getInitCycleMessage());
      if (recommendedActionState == STAGE_UNINITIALIZED) {
        recommendedActionState = STAGE_INITIALIZING;
        // Steps without an action default to a physical one.
        this.recommendedAction = MelbeBexAction.PHYSICAL_ACTION;
        recommendedActionState = STAGE_INITIALIZED;
      }
      return this.recommendedAction;
    }

    void setRecommendedAction(MelbeBexAction recommendedAction) {
      this.recommendedAction = recommendedAction;
      recommendedActionState = STAGE_INITIALIZED;
    }

    public byte melbeBexImageState = STAGE_UNINITIALIZED;
    public int melbeBexImage;

    int getMelbeBexImage() {
      if (melbeBexImageState == STAGE_INITIALIZING) throw new IllegalStateException(getInitCycleMessage());
      if (melbeBexImageState == STAGE_UNINITIALIZED) {
        melbeBexImageState = STAGE_INITIALIZING;
        // No image by default.
        this.melbeBexImage = 0;
        melbeBexImageState = STAGE_INITIALIZED;
      }
      return this.melbeBexImage;
    }

    public String getInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (recommendedActionState == STAGE_INITIALIZING) attributes.add("recommendedAction");
      if (melbeBexImageState == STAGE_INITIALIZING) attributes.add("melbeBexImage");
      return "Cannot build MelbeBexStep, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return value of step sequence number.
   */
  @Override
  public int getStepNumber() {
    return stepNumber;
  }

  /**
   * @return header value (string resource id) for the step.
   */
  @Override
  public int getInstructionHeaderText() {
    return instructionHeaderText;
  }

  /**
   * @return description text (string resource id) for the step.
   */
  @Override
  public int getInstructionDescription() {
    return instructionDescription;
  }

  /**
   * This instance is equal to all instances of {@code MelbeBexStep} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof MelbeBexStep
        && equalTo((MelbeBexStep) another);
  }

  private boolean equalTo(MelbeBexStep another) {
    return stepNumber == another.stepNumber
        && instructionHeaderText == another.instructionHeaderText
        && instructionDescription == another.instructionDescription
        && recommendedAction.equals(another.recommendedAction)
        && melbeBexImage == another.melbeBexImage;
  }

  /**
   * Computes a hash code from attributes: {@code stepNumber}, {@code instructionHeaderText}, {@code instructionDescription}, {@code recommendedAction}, {@code melbeBexImage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + stepNumber;
    h += (h << 5) + instructionHeaderText;
    h += (h << 5) + instructionDescription;
    h += (h << 5) + recommendedAction.hashCode();
    h += (h << 5) + melbeBexImage;
    return h;
  }

  /**
   * Prints the immutable value {@code MelbeBexStep} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("MelbeBexStep");
    helper.omitNullValues();
    helper.add("stepNumber", stepNumber);
    helper.add("instructionHeaderText", instructionHeaderText);
    helper.add("instructionDescription", instructionDescription);
    helper.add("recommendedAction", recommendedAction);
    helper.add("melbeBexImage", melbeBexImage);
    return helper.toString();
  }

  @Generated(from = "MelbeBexStep", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STEP_NUMBER = 0x1L;
    private static final long INIT_BIT_INSTRUCTION_HEADER_TEXT = 0x2L;
    private static final long INIT_BIT_INSTRUCTION_DESCRIPTION = 0x4L;
    public long initBits = 0x7L;

    public int stepNumber;
    public int instructionHeaderText;
    public int instructionDescription;
    public MelbeBexAction recommendedAction;

    /** Sets the step's number, as shown. */
    public final Builder stepNumber(int stepNumber) {
      this.stepNumber = stepNumber;
      initBits &= ~INIT_BIT_STEP_NUMBER;
      return this;
    }

    /** Sets the step's title (a string resource). */
    public final Builder instructionHeaderText(int instructionHeaderText) {
      this.instructionHeaderText = instructionHeaderText;
      initBits &= ~INIT_BIT_INSTRUCTION_HEADER_TEXT;
      return this;
    }

    /** Sets the step's description (a string resource). */
    public final Builder instructionDescription(int instructionDescription) {
      this.instructionDescription = instructionDescription;
      initBits &= ~INIT_BIT_INSTRUCTION_DESCRIPTION;
      return this;
    }

    /** Sets what the step asks of the user; without it the step's default action holds. */
    public final Builder recommendedAction(MelbeBexAction recommendedAction) {
      this.recommendedAction = java.util.Objects.requireNonNull(recommendedAction, "recommendedAction");
      return this;
    }

    /**
     * Builds a new {@link MelbeBexStep MelbeBexStep}.
     * @return An immutable instance of MelbeBexStep
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public MelbeBexStep build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new MelbeBexStep(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STEP_NUMBER) != 0) attributes.add("stepNumber");
      if ((initBits & INIT_BIT_INSTRUCTION_HEADER_TEXT) != 0) attributes.add("instructionHeaderText");
      if ((initBits & INIT_BIT_INSTRUCTION_DESCRIPTION) != 0) attributes.add("instructionDescription");
      return "Cannot build MelbeBexStep, some of required attributes are not set " + attributes;
    }
  }
}
