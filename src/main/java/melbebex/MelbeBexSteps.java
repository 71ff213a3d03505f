/*
 * Creates help steps by writing MelbeBexStep builder fields directly, and supplies a default
 * four-step guide covering power, Bluetooth, permissions and signal.
 */
package melbebex;

import com.valrerio.otter_merchant.R;

import com.google.common.collect.ImmutableList;

import androidx.annotation.StringRes;

/**
 * A set of predefined steps to be used by the MelbeBex module.
 */
public final class MelbeBexSteps {

    /**
     * Skips the builder's setters, so the required bits must be cleared by hand; if any clear is
     * missing, build() throws IllegalStateException.
     */
    public static MelbeBexStep newStep(
            final int stepNumber, @StringRes final int instructionHeaderText,
            @StringRes final int instructionDescription,
            final MelbeBexAction action) {

        MelbeBexStep.Builder builder = new MelbeBexStep.Builder();
        builder.instructionHeaderText = instructionHeaderText;
        // The bits start at 0x7, and this drops the header bit: 7 & ~2 = 5; the later assignment
        // clears the rest: 5 & ~4 & ~1 = 0.
        long initBits = builder.initBits & ~2L;
        builder.instructionDescription = instructionDescription;
        builder.stepNumber = stepNumber;
        // Clears the init bits of the three required attributes set above.
        builder.initBits = ~4L & initBits & ~1L;
        // Bypasses the setter's null check; a null action leaves the step with the default
        // PHYSICAL_ACTION.
        builder.recommendedAction = action;
        return builder.build();
    }

    /**
     * Step numbers run from 1 to 4 in list order.
     */
    public static ImmutableList<MelbeBexStep> createDefaultSteps() {
        return ImmutableList.of(newStep(
                1, R.string.generic_power_step_title,
                R.string.generic_power_step_description, MelbeBexAction.PHYSICAL_ACTION),
                newStep(
                        2, R.string.generic_turn_on_bluetooth_title,
                        R.string.generic_turn_on_bluetooth_description,
                        MelbeBexAction.TURN_ON_BLUETOOTH_ACTION),
                newStep(
                        3, R.string.generic_grant_bluetooth_permissions_title,
                        R.string.generic_grant_bluetooth_permissions_description,
                        MelbeBexAction.ACCEPT_BLUETOOTH_PERMISSIONS_ACTION),
                newStep(
                        4, R.string.generic_check_bluetooth_signal_title,
                        R.string.generic_check_bluetooth_signal_description,
                        MelbeBexAction.IMPROVE_BLUETOOTH_SIGNAL_ACTION)
        );
    }
}
