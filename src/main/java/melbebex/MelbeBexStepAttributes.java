/*
 * Declares what every help step exposes: a number plus title and description string resources.
 */
package melbebex;

import org.immutables.value.Value;

import androidx.annotation.StringRes;

@Value.Style(defaultAsDefault = true)
@Value.Immutable(copy = false)
public interface MelbeBexStepAttributes {

	int getStepNumber();

	@StringRes int getInstructionHeaderText();

	@StringRes int getInstructionDescription();
}
