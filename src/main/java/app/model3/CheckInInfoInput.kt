package app.model3

import apollo.api.t_2

/**
 * Both fields default to t_2.a_2, so this can be built with no arguments.
 */
public data class CheckInInfoInput(
    /**
     * Additional instructions for the courier on how to check in with the business
     */
    public val courierCheckInInstructions: t_2<String> = t_2.a_2,
    /**
     * Pick up instructions that override any instructions provided at the hub level
     */
    public val pickUpInstructions: t_2<String> = t_2.a_2,
)
