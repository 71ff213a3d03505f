/*
 * A RefundAction data class wrapping a single Facility value, compared by that value.
 */
package app.orders

import app.outcome.Facility

data class FacilityChangedAction(val facility: Facility) : RefundAction
