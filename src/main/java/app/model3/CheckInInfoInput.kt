package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to t_2.a_2, so this can be built with no arguments.
 */
public data class CheckInInfoInput(
    /**
     * Additional instructions for the courier on how to check in with the business
     */
    public val courierCheckInInstructions: Optional<String?> = Optional.Absent,
    /**
     * Pick up instructions that override any instructions provided at the hub level
     */
    public val pickUpInstructions: Optional<String?> = Optional.Absent,
)
