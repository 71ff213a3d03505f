/*
 * Key function that returns each availability constraint's id for list keys.
 */
package menu.management.ui

internal val ItemIdSelector = { item: AvailabilityConstraint ->
    item.id
}
