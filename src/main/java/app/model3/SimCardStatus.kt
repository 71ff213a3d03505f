/*
 * Enumerates SIM card statuses, each paired with a raw string matching its constant name.
 * UNKNOWN__ is the one constant left out of the companion's GraphQL type list. That list therefore
 * holds eleven names against twelve constants.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue equals its constant's name, so it lines up with the strings in the companion's
 * type list.
 */
public enum class SimCardStatus(public val `rawValue`: String) {
    SIM_STATUS_UNKNOWN("SIM_STATUS_UNKNOWN"),
    SIM_STATUS_TO_CHECK("SIM_STATUS_TO_CHECK"),
    SIM_STATUS_TESTING_STAGE("SIM_STATUS_TESTING_STAGE"),
    SIM_STATUS_SILENT_STAGE("SIM_STATUS_SILENT_STAGE"),
    SIM_STATUS_INVENTORY_STAGE("SIM_STATUS_INVENTORY_STAGE"),
    SIM_STATUS_INACTIVE("SIM_STATUS_INACTIVE"),
    SIM_STATUS_ACTIVE("SIM_STATUS_ACTIVE"),
    SIM_STATUS_STOPPED("SIM_STATUS_STOPPED"),
    SIM_STATUS_ACCOUNT_CLOSED("SIM_STATUS_ACCOUNT_CLOSED"),
    SIM_STATUS_ACCOUNT_PRE_CLOSED("SIM_STATUS_ACCOUNT_PRE_CLOSED"),
    SIM_STATUS_UNSUPPORTED_SUPPLIER("SIM_STATUS_UNSUPPORTED_SUPPLIER"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    /**
     * Adding a status means editing both the constants above and this name list, since nothing
     * derives one from the other.
     */
    public companion object {
        /**
         * The GraphQL enum type with all known values (without [UNKNOWN__])
         */
        public val type: EnumType = EnumType(
            "SimCardStatus",
            listOf(
                "SIM_STATUS_UNKNOWN",
                "SIM_STATUS_TO_CHECK",
                "SIM_STATUS_TESTING_STAGE",
                "SIM_STATUS_SILENT_STAGE",
                "SIM_STATUS_INVENTORY_STAGE",
                "SIM_STATUS_INACTIVE",
                "SIM_STATUS_ACTIVE",
                "SIM_STATUS_STOPPED",
                "SIM_STATUS_ACCOUNT_CLOSED",
                "SIM_STATUS_ACCOUNT_PRE_CLOSED",
                "SIM_STATUS_UNSUPPORTED_SUPPLIER",
            ),
        )
    }
}
