/*
 * Holds twenty-three Long color values for a text field, all fixed at construction, and picks
 * among them by state when composed. The textColor method works out only the background from the
 * enabled flag and the interaction source. It then hands that background, plus the stored text,
 * cursor, icon, label and placeholder colors, to h7_2.b in one positional call; the four border
 * fields are not passed there. The borderColor method works out a single border value from the
 * enabled, error and focus inputs and passes it, wrapped in a Color, to vt.a_2.F. The equals,
 * hashCode and toString methods each cover all twenty-three fields in constructor order, so a new
 * field has to be added to all three.
 */
package app.sheet

import androidx.compose.runtime.Composable
import f1.h7_2
import f1.m0_2
import androidx.compose.runtime.MutableState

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
     * No error flag is taken, so the background never has an error variant. Every argument except
     * the background is a stored field passed unchanged, and the argument list is positional, so
     * inserting or moving one entry shifts every slot after it.
     */
    @Composable
    override fun textColor(enabled: Boolean, interactionSource: v0.m_2): m0_2 {
        // Looked up from the interaction source on every call; only its value property is used, as
        // the focus flag in the when below.
        val isFocused = com.google.gson.internal.b_2.g(interactionSource)
        // Precedence is disabled, then focused, then unfocused: enabled false with a focused field
        // still yields disabledBackgroundColor, because the when stops at its first true branch
        // and never reads the focus value in that case.
        val backgroundColor = when {
            !enabled -> disabledBackgroundColor
            // Reached only when enabled is true; a focused field gives focusedBackgroundColor, and
            // any other enabled field falls to unfocusedBackgroundColor.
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
            androidx.compose.ui.graphics.Color.i,
            androidx.compose.ui.graphics.Color.i,
            androidx.compose.ui.graphics.Color.i,
            androidx.compose.ui.graphics.Color.i,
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
     * Unlike textColor, this method takes isError, and it resolves exactly one of the four border
     * fields per call.
     */
    @Composable
    override fun borderColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: v0.m_2
    ): MutableState {

        // Same lookup as in textColor; its value is read only when the field is enabled and not in
        // error.
        val isFocused = com.google.gson.internal.b_2.g(interactionSource)
        return vt.a_2.F(
            androidx.compose.ui.graphics.Color(
                when {
                    // Disabled outranks error: enabled false with isError true gives
                    // disabledBorderColor, while enabled true, isError true and focused gives
                    // errorBorderColor.
                    !enabled -> disabledBorderColor
                    isError -> errorBorderColor
                    // Focus decides only for an enabled field without error; for example, enabled
                    // true, isError false and unfocused gives unfocusedBorderColor.
                    isFocused.value -> focusedBorderColor
                    else -> unfocusedBorderColor
                }
            )
        )
    }

    /**
     * Writes each field as name=value in constructor order, with the value passed through Color.i.
     * The field names in the text are literal, so renaming a property does not change this output
     * unless the string is edited too.
     */
    override fun toString(): String {
        return "CssDefaultTextFieldColors(" +
                "textColor=${androidx.compose.ui.graphics.Color.i(textColor)}, " +
                "disabledTextColor=${androidx.compose.ui.graphics.Color.i(disabledTextColor)}, " +
                "focusedBackgroundColor=${androidx.compose.ui.graphics.Color.i(focusedBackgroundColor)}, " +
                "unfocusedBackgroundColor=${androidx.compose.ui.graphics.Color.i(unfocusedBackgroundColor)}, " +
                "disabledBackgroundColor=${androidx.compose.ui.graphics.Color.i(disabledBackgroundColor)}, " +
                "cursorColor=${androidx.compose.ui.graphics.Color.i(cursorColor)}, " +
                "errorCursorColor=${androidx.compose.ui.graphics.Color.i(errorCursorColor)}, " +
                "focusedBorderColor=${androidx.compose.ui.graphics.Color.i(focusedBorderColor)}, " +
                "unfocusedBorderColor=${androidx.compose.ui.graphics.Color.i(unfocusedBorderColor)}, " +
                "disabledBorderColor=${androidx.compose.ui.graphics.Color.i(disabledBorderColor)}, " +
                "errorBorderColor=${androidx.compose.ui.graphics.Color.i(errorBorderColor)}, " +
                "leadingIconColor=${androidx.compose.ui.graphics.Color.i(leadingIconColor)}, " +
                "disabledLeadingIconColor=${androidx.compose.ui.graphics.Color.i(disabledLeadingIconColor)}, " +
                "errorLeadingIconColor=${androidx.compose.ui.graphics.Color.i(errorLeadingIconColor)}, " +
                "trailingIconColor=${androidx.compose.ui.graphics.Color.i(trailingIconColor)}, " +
                "disabledTrailingIconColor=${androidx.compose.ui.graphics.Color.i(disabledTrailingIconColor)}, " +
                "errorTrailingIconColor=${androidx.compose.ui.graphics.Color.i(errorTrailingIconColor)}, " +
                "focusedLabelColor=${androidx.compose.ui.graphics.Color.i(focusedLabelColor)}, " +
                "unfocusedLabelColor=${androidx.compose.ui.graphics.Color.i(unfocusedLabelColor)}, " +
                "disabledLabelColor=${androidx.compose.ui.graphics.Color.i(disabledLabelColor)}, " +
                "errorLabelColor=${androidx.compose.ui.graphics.Color.i(errorLabelColor)}, " +
                "placeholderColor=${androidx.compose.ui.graphics.Color.i(placeholderColor)}, " +
                "disabledPlaceholderColor=${androidx.compose.ui.graphics.Color.i(disabledPlaceholderColor)})"
    }

    /**
     * Every field pair is checked with Color.c in constructor order, and the first pair that fails
     * returns false without looking at later fields.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance is equal without any field comparison.
        if (this === other) return true
        // Null and any object of another type, including other TextFieldColors implementations,
        // are never equal to this one.
        if (other !is DefaultTextFieldColors) return false

        if (!androidx.compose.ui.graphics.Color.c(textColor, other.textColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(disabledTextColor, other.disabledTextColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(focusedBackgroundColor, other.focusedBackgroundColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(unfocusedBackgroundColor, other.unfocusedBackgroundColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(disabledBackgroundColor, other.disabledBackgroundColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(cursorColor, other.cursorColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(errorCursorColor, other.errorCursorColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(focusedBorderColor, other.focusedBorderColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(unfocusedBorderColor, other.unfocusedBorderColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(disabledBorderColor, other.disabledBorderColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(errorBorderColor, other.errorBorderColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(leadingIconColor, other.leadingIconColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(disabledLeadingIconColor, other.disabledLeadingIconColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(errorLeadingIconColor, other.errorLeadingIconColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(trailingIconColor, other.trailingIconColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(disabledTrailingIconColor, other.disabledTrailingIconColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(errorTrailingIconColor, other.errorTrailingIconColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(focusedLabelColor, other.focusedLabelColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(unfocusedLabelColor, other.unfocusedLabelColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(disabledLabelColor, other.disabledLabelColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(errorLabelColor, other.errorLabelColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(placeholderColor, other.placeholderColor)) return false
        if (!androidx.compose.ui.graphics.Color.c(disabledPlaceholderColor, other.disabledPlaceholderColor)) return false

        // Reached only after all twenty-three pairs passed.
        return true
    }

    /**
     * Folds each field's Long hash into an Int with the multiply-by-31 step in constructor order,
     * letting Int overflow wrap. Long.hashCode mixes the high and low 32 bits by xor, so a Long of
     * 5 hashes to 5.
     */
    override fun hashCode(): Int {
        // Starts from the first field's hash rather than zero; if the first two hashes were 1 and
        // 2, the running result after the next line is 31 * 1 + 2 = 33.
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
