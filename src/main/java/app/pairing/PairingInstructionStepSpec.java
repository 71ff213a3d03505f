/*
 * Defines an Immutables value type for one pairing instruction step. copy = false omits the
 * copy-with methods, and passAnnotations carries @StringRes onto the generated accessors.
 */
package app.pairing;

import androidx.annotation.StringRes;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(
    passAnnotations = StringRes.class)
public interface PairingInstructionStepSpec {
  
  @StringRes
  public Integer getInstructionDescription();
  
  @StringRes
  public int getInstructionHeaderText();
  
  public int getStepNumber();
  
  public void getInstructionDescriptionCharSequence();
}
