/*
 * Four entitlement states, whose ordinals follow declaration order, so reordering the constants
 * changes ordinal values and compareTo results.
 */
package app.todo

enum class EntitlementStatus {
    INCOMPLETE_ONBOARDING,

    NOT_IN_USE,

    IN_USE,

    EXPIRED,
}
