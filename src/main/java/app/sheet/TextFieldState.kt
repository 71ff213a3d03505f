/*
 * Three states: focused, or unfocused and either empty or not.
 */
package app.sheet

enum class TextFieldState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
