package melbebex;

import org.immutables.value.Value;

import annotation.IntDef;

@Value.Style(defaultAsDefault = true)
@Value.Immutable(copy = false)
public interface MelbeBexStepAttributes {

	int getStepNumber();

	/**
	 * Header and description are string resource ids; all three attributes are required.
	 */
	@IntDef int getInstructionHeaderText();

	@IntDef int getInstructionDescription();
}
