/*
 * Holds one integer quantity, and the constructor applies no range check to it.
 */
package app.model3

data class PerQuantityRuleInput(
    val quantity: Int
)
