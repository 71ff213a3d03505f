/*
 * Holds the SIM card details of every printer in one facility.
 */
package app.printer7

internal data class SimCardInfoForOneFacility(val simCards: List<SimCardInfoContainer>)
