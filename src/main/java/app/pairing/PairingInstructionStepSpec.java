package app.pairing;

import g.d_2;

import org.immutables.value.Value;

/**
 * With copy = false, no withX copy methods are generated. passAnnotations carries d_2 onto the
 * generated implementation.
 */
@Value.Immutable(copy = false)
@Value.Style(
    passAnnotations = d_2.class)
public interface PairingInstructionStepSpec {
  
  @d_2
  public Integer getInstructionDescription();
  
  @d_2
  public int getInstructionHeaderText();
  
  public int getStepNumber();
  
  public void getInstructionDescriptionCharSequence();
}
