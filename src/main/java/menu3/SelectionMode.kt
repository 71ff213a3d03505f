/*
 * Two modes for how many options may be chosen: one, or any number.
 */
package menu3

enum class SelectionMode {
    ONLY_ONE,
    ANY_NUMBER;
}
