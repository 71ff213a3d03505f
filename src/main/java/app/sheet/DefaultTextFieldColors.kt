/*
 * Holds one Long color value per text-field part and state, and resolves them against an enabled
 * flag, an error flag and the focus state read from an interaction source. textColor picks a
 * single background by enabled and focus, then passes it with the text, cursor, icon, label and
 * placeholder fields to h7_2.b. The four border fields are left out there and are resolved only by
 * borderColor, which wraps the chosen value before returning it. Every field is an immutable val,
 * and equals, hashCode and toString each cover all 23 constructor fields in the same order, so a
 * new field has to be added to all three.
 */
package app.sheet

import androidx.compose.runtime.Composable
import f1.h7_2
import f1.m0_2
import j1.m1_2

/**
 * Represents the colors used by a text field in different states.
 *
 */
class DefaultTextFieldColors(
    val textColor: Long,
    val disabledTextColor: Long,
    val focusedBackgroundColor: Long,
    val unfocusedBackgroundColor: Long,
    val disabledBackgroundColor: Long,
    val cursorColor: Long,
    val errorCursorColor: Long,
    val focusedBorderColor: Long,
    val unfocusedBorderColor: Long,
    val disabledBorderColor: Long,
    val errorBorderColor: Long,
    val leadingIconColor: Long,
    val disabledLeadingIconColor: Long,
    val errorLeadingIconColor: Long,
    val trailingIconColor: Long,
    val disabledTrailingIconColor: Long,
    val errorTrailingIconColor: Long,
    val focusedLabelColor: Long,
    val unfocusedLabelColor: Long,
    val disabledLabelColor: Long,
    val errorLabelColor: Long,
    val placeholderColor: Long,
    val disabledPlaceholderColor: Long,
) : TextFieldColors {
    /**
     * Returns the combined color set for the current state. The focus state is obtained from
     * interactionSource and read through value inside this composable. The background is the only
     * field chosen here; every other field is passed through as stored. isError is not a
     * parameter, so the error variants go to h7_2.b unchosen.
     */
    @Composable
    override fun textColor(enabled: Boolean, interactionSource: v0.m_2): m0_2 {
        val isFocused = com.google.gson.internal.b_2.g(interactionSource)
        // Disabled is tested before focus, so enabled=false with focus still yields
        // disabledBackgroundColor, and enabled=true without focus yields unfocusedBackgroundColor.
        val backgroundColor = when {
            !enabled -> disabledBackgroundColor
            isFocused.value -> focusedBackgroundColor
            else -> unfocusedBackgroundColor
        }
        // Indicator colors are all transparent
        return h7_2.b(
            textColor,
            disabledTextColor,
            backgroundColor,
            cursorColor,
            errorCursorColor,
            z1.u_2.i,
            z1.u_2.i,
            z1.u_2.i,
            z1.u_2.i,
            leadingIconColor,
            disabledLeadingIconColor,
            errorLeadingIconColor,
            trailingIconColor,
            disabledTrailingIconColor,
            errorTrailingIconColor,
            focusedLabelColor,
            unfocusedLabelColor,
            disabledLabelColor,
            errorLabelColor,
            placeholderColor,
            disabledPlaceholderColor,
        )
    }

    /**
     * Resolves one border color for the current state and returns it wrapped by vt.a_2.F around a
     * z1.u_2 built from the chosen Long. No border field reaches textColor, so this method is the
     * only color lookup that uses them.
     */
    @Composable
    override fun borderColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: v0.m_2
    ): m1_2 {

        val isFocused = com.google.gson.internal.b_2.g(interactionSource)
        return vt.a_2.F(
            z1.u_2(
                when {
                    // Branch order sets precedence: disabled beats error, which beats focus. With
                    // enabled=true, isError=true and focus, the result is errorBorderColor; with
                    // enabled=false and isError=true it is disabledBorderColor.
                    !enabled -> disabledBorderColor
                    isError -> errorBorderColor
                    isFocused.value -> focusedBorderColor
                    else -> unfocusedBorderColor
                }
            )
        )
    }

    /**
     * Lists each of the 23 fields as name=value in constructor order, with every value formatted
     * through z1.u_2.i rather than printed as the raw Long.
     */
    override fun toString(): String {
        return "CssDefaultTextFieldColors(" +
                "textColor=${z1.u_2.i(textColor)}, " +
                "disabledTextColor=${z1.u_2.i(disabledTextColor)}, " +
                "focusedBackgroundColor=${z1.u_2.i(focusedBackgroundColor)}, " +
                "unfocusedBackgroundColor=${z1.u_2.i(unfocusedBackgroundColor)}, " +
                "disabledBackgroundColor=${z1.u_2.i(disabledBackgroundColor)}, " +
                "cursorColor=${z1.u_2.i(cursorColor)}, " +
                "errorCursorColor=${z1.u_2.i(errorCursorColor)}, " +
                "focusedBorderColor=${z1.u_2.i(focusedBorderColor)}, " +
                "unfocusedBorderColor=${z1.u_2.i(unfocusedBorderColor)}, " +
                "disabledBorderColor=${z1.u_2.i(disabledBorderColor)}, " +
                "errorBorderColor=${z1.u_2.i(errorBorderColor)}, " +
                "leadingIconColor=${z1.u_2.i(leadingIconColor)}, " +
                "disabledLeadingIconColor=${z1.u_2.i(disabledLeadingIconColor)}, " +
                "errorLeadingIconColor=${z1.u_2.i(errorLeadingIconColor)}, " +
                "trailingIconColor=${z1.u_2.i(trailingIconColor)}, " +
                "disabledTrailingIconColor=${z1.u_2.i(disabledTrailingIconColor)}, " +
                "errorTrailingIconColor=${z1.u_2.i(errorTrailingIconColor)}, " +
                "focusedLabelColor=${z1.u_2.i(focusedLabelColor)}, " +
                "unfocusedLabelColor=${z1.u_2.i(unfocusedLabelColor)}, " +
                "disabledLabelColor=${z1.u_2.i(disabledLabelColor)}, " +
                "errorLabelColor=${z1.u_2.i(errorLabelColor)}, " +
                "placeholderColor=${z1.u_2.i(placeholderColor)}, " +
                "disabledPlaceholderColor=${z1.u_2.i(disabledPlaceholderColor)})"
    }

    /**
     * Value equality over all 23 color fields. The same reference returns true at once, and any
     * other type returns false. Fields are compared pairwise with z1.u_2.c, and the first pair
     * that fails stops the scan with false. The class is final, so only instances of exactly this
     * class pass the type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultTextFieldColors) return false

        if (!z1.u_2.c(textColor, other.textColor)) return false
        if (!z1.u_2.c(disabledTextColor, other.disabledTextColor)) return false
        if (!z1.u_2.c(focusedBackgroundColor, other.focusedBackgroundColor)) return false
        if (!z1.u_2.c(unfocusedBackgroundColor, other.unfocusedBackgroundColor)) return false
        if (!z1.u_2.c(disabledBackgroundColor, other.disabledBackgroundColor)) return false
        if (!z1.u_2.c(cursorColor, other.cursorColor)) return false
        if (!z1.u_2.c(errorCursorColor, other.errorCursorColor)) return false
        if (!z1.u_2.c(focusedBorderColor, other.focusedBorderColor)) return false
        if (!z1.u_2.c(unfocusedBorderColor, other.unfocusedBorderColor)) return false
        if (!z1.u_2.c(disabledBorderColor, other.disabledBorderColor)) return false
        if (!z1.u_2.c(errorBorderColor, other.errorBorderColor)) return false
        if (!z1.u_2.c(leadingIconColor, other.leadingIconColor)) return false
        if (!z1.u_2.c(disabledLeadingIconColor, other.disabledLeadingIconColor)) return false
        if (!z1.u_2.c(errorLeadingIconColor, other.errorLeadingIconColor)) return false
        if (!z1.u_2.c(trailingIconColor, other.trailingIconColor)) return false
        if (!z1.u_2.c(disabledTrailingIconColor, other.disabledTrailingIconColor)) return false
        if (!z1.u_2.c(errorTrailingIconColor, other.errorTrailingIconColor)) return false
        if (!z1.u_2.c(focusedLabelColor, other.focusedLabelColor)) return false
        if (!z1.u_2.c(unfocusedLabelColor, other.unfocusedLabelColor)) return false
        if (!z1.u_2.c(disabledLabelColor, other.disabledLabelColor)) return false
        if (!z1.u_2.c(errorLabelColor, other.errorLabelColor)) return false
        if (!z1.u_2.c(placeholderColor, other.placeholderColor)) return false
        if (!z1.u_2.c(disabledPlaceholderColor, other.disabledPlaceholderColor)) return false

        return true
    }

    /**
     * Folds each field's Long.hashCode into an Int with a multiply-by-31 step, in constructor
     * order, and wraps silently on overflow. Long.hashCode combines the upper and lower 32 bits.
     * Example: textColor=1L and disabledTextColor=2L give 1, then 31 * 1 + 2 = 33 before the third
     * field.
     */
    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + focusedBackgroundColor.hashCode()
        result = 31 * result + unfocusedBackgroundColor.hashCode()
        result = 31 * result + disabledBackgroundColor.hashCode()
        result = 31 * result + cursorColor.hashCode()
        result = 31 * result + errorCursorColor.hashCode()
        result = 31 * result + focusedBorderColor.hashCode()
        result = 31 * result + unfocusedBorderColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        result = 31 * result + errorBorderColor.hashCode()
        result = 31 * result + leadingIconColor.hashCode()
        result = 31 * result + disabledLeadingIconColor.hashCode()
        result = 31 * result + errorLeadingIconColor.hashCode()
        result = 31 * result + trailingIconColor.hashCode()
        result = 31 * result + disabledTrailingIconColor.hashCode()
        result = 31 * result + errorTrailingIconColor.hashCode()
        result = 31 * result + focusedLabelColor.hashCode()
        result = 31 * result + unfocusedLabelColor.hashCode()
        result = 31 * result + disabledLabelColor.hashCode()
        result = 31 * result + errorLabelColor.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + disabledPlaceholderColor.hashCode()
        return result
    }
}
